package video;

import android.media.MediaCodec;

/**
 * The audio encoder side that samples are fed into: its codec, channel count and feed mode.
 */
public final class AudioSampleSource {
    public MediaCodec codec;
    public int channels;
    /**
     * 2 feeds sample payloads to the codec; other modes pass only end-of-stream.
     */
    public int mode;
}
