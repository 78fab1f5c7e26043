package video;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * One decoded audio sample: its bytes and the codec's buffer info for them.
 */
public final class AudioSample {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;

    public AudioSample(ByteBuffer data, MediaCodec.BufferInfo info) {
        this.data = data;
        this.info = info;
    }
}
