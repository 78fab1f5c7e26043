package video;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Where an encoder's output goes: a track is added once the output format is known, then every
 * encoded sample is written to it.
 */
public interface EncodeContext {

    int addTrack(MediaFormat format);

    void writeSample(int track, ByteBuffer data, MediaCodec.BufferInfo info);

    /**
     * Listener the pipeline keeps beside its host.
     */
    interface EncoderListener {
    }
}
