/*
 * Contract for turning a resource of type Z into a resource of type R, given encode options.
 */
package app.transcode;

import encoding.EncodeContext;

import resource.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, EncodeContext options);
}
