/*
 * Keeps an ordered list of transcoder entries, each pairing a source class, a target class and the
 * transcoder between them. One lookup returns a transcoder and the other lists the reachable
 * target classes; both first check whether the decoded class can already serve as the requested
 * class and, if so, skip the list entirely. Both lookups lock on the registry instance, so they do
 * not interleave with each other.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.IdentityTranscoder;

// Finds registered transcoders between a decoded class and a requested class.
public final class TranscoderRegistry {
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the first entry, in list order, whose source class is a supertype of decodedClass
     * and whose target class is a subtype of requestedClass, so registration order decides between
     * several matches; e.g. decodedClass Bitmap with requestedClass byte[] fails the identity
     * check and picks a Bitmap-to-byte[] entry.
     */
    public final synchronized <Z, R> ResourceTranscoder<Z, R> findTranscoder(Class<Z> decodedClass, Class<R> requestedClass) {
        // The identity check wins even over a registered entry: asking for Object from Bitmap
        // returns the identity transcoder without scanning.
        if (requestedClass.isAssignableFrom(decodedClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.INSTANCE;
        }
        Iterator<TranscoderEntry<?, ?>> it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry<?, ?> entry = it.next();
            if (entry.sourceClass.isAssignableFrom(decodedClass) && requestedClass.isAssignableFrom(entry.targetClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // Reached when the list is empty or no entry fits both class checks.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + decodedClass + " to " + requestedClass);
    }

    /**
     * Collects each matching entry's target class once, in list order, or only requestedClass in
     * the identity case; unlike findTranscoder, no match yields an empty list instead of an
     * exception.
     */
    public final synchronized ArrayList listTranscodedClasses(Class decodedClass, Class requestedClass) {
        ArrayList result;
        result = new ArrayList();
        if (requestedClass.isAssignableFrom(decodedClass)) {
            result.add(requestedClass);
        } else {
            Iterator<TranscoderEntry<?, ?>> it = this.transcoders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else {
                    TranscoderEntry<?, ?> entry = it.next();
                    if (entry.sourceClass.isAssignableFrom(decodedClass) && requestedClass.isAssignableFrom(entry.targetClass)) {
                        // Several entries can share a target class, so duplicates are skipped to
                        // keep each class listed once.
                        if (!result.contains(entry.targetClass)) {
                            result.add(entry.targetClass);
                        }
                    }
                }
            }
        }
        return result;
    }

    public static final class TranscoderEntry<Z, R> {
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }
}
