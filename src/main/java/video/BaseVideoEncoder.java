package video;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Base of the encoders: holds the codec and the host, and drains the codec on the encode thread.
 */
public abstract class BaseVideoEncoder {

    public final EncodeContext host;

    public MediaCodec codec;

    public BaseVideoEncoder(EncodeContext host) {
        this.host = host;
    }

    public abstract void prepare();

    public abstract void stop();

    /**
     * Sets the presentation time of an encoded sample before it is written.
     */
    public abstract void setPresentationTime(MediaCodec.BufferInfo info);

    /**
     * Drains the codec until end of stream, writing each sample to the host, then releases it.
     */
    public final class EncodeLoop implements Runnable {

        @Override
        public final void run() {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int track = -1;
            while (true) {
                int index = codec.dequeueOutputBuffer(info, 10000L);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = host.addTrack(codec.getOutputFormat());
                } else if (index >= 0) {
                    ByteBuffer data = codec.getOutputBuffer(index);
                    // Codec config data travels in the track format, not as a sample.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        setPresentationTime(info);
                        data.position(info.offset);
                        data.limit(info.offset + info.size);
                        host.writeSample(track, data, info);
                    }
                    codec.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            codec.stop();
            codec.release();
        }
    }
}
