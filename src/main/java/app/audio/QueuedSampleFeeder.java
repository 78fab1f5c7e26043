package app.audio;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import video.AudioSample;
import video.AudioSampleSource;
import video.SampleSink;

/**
 * Feeds audio samples into source.codec, splitting each sample across as many input buffers as it
 * needs. Timestamps are derived from the bytes fed so far.
 */
public final class QueuedSampleFeeder implements SampleSink {

    public long byteCount;
    public final AudioSampleSource source;

    public QueuedSampleFeeder(AudioSampleSource source) {
        byteCount = 0;
        this.source = source;
    }

    @Override
    public void queueSample(AudioSample sample) {
        AudioSampleSource source = this.source;
        ByteBuffer buffer = sample.data;
        MediaCodec.BufferInfo info = sample.info;

        // Empty samples without the end-of-stream flag are dropped and do not advance byteCount.
        if ((buffer != null && info.size > 0) ||
                (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {

            // Timestamps assume 44.1 kHz with two bytes per sample and channel.
            long timeUs = byteCount * 1000 * 1000 /
                    (source.channels * 44100 * 2);
            // This is advanced after timeUs is taken, so timeUs marks the start of this sample.
            // For example, stereo with 176,400 bytes already fed gives 1,000,000 us.
            byteCount += info.size;

            // Outside mode 2, only samples with no payload reach the codec, but byteCount still
            // counts the bytes that were skipped.
            if (source.mode == 2 || info.size <= 0) {
                // Copy the sample data to a byte array to more easily work with it.
                ByteBuffer buf = buffer;
                byte[] bytes = null;

                // With no source buffer, bytes stays null and only the end-of-stream branch below
                // runs.
                if (buf != null) {
                    bytes = new byte[info.size];
                    // Exactly info.size bytes are read starting at info.offset.
                    buf.position(info.offset);
                    buf.get(bytes);
                }

                // Retrieve all available input buffers from the codec.
                ByteBuffer[] buffers = source.codec.getInputBuffers();

                int inputBufIndex = -1;
                int offset = 0;
                while (true) {
                    // Wait for an input buffer to become available.
                    do {
                        // This polls every 10 ms until a buffer frees up, so the caller blocks for
                        // as long as the codec stays full.
                        inputBufIndex = source.codec.dequeueInputBuffer(
                                10000L);
                    } while (inputBufIndex < 0);

                    if (buf != null && info.size > 0) {
                        // buf now points at the codec buffer. The source data is already in bytes,
                        // and buf stays non-null on later passes.
                        buf = buffers[inputBufIndex];

                        // Write the data to the input buffer, clearing it of any
                        // previously written data.
                        buf.clear();

                        int size = buf.capacity();

                        // The chunk is the smaller of the remaining bytes and the buffer capacity.
                        // For example, 10,000 bytes in 4,096-byte buffers go out as 4096, 4096 and
                        // 1808.
                        if (info.size - offset < size) {
                            size = info.size - offset;
                        }

                        buf.put(bytes, offset, size);

                        // Queue the buffer containing this part of the audio sample.
                        long sampleTimeUs =
                                offset * 1000L * 1000L / (source.channels * 44100 * 2);

                        // Each chunk is shifted by its own byte position. For stereo, offset 4,096
                        // adds 4096e6/176400 = 23,219 us.
                        source.codec.queueInputBuffer(inputBufIndex, 0, size,
                                timeUs + sampleTimeUs, offset + size >= info.size
                                        ? (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) : 0);

                        offset += size;
                        if (offset >= info.size) {
                            return;
                        }
                    } else {
                        // Queue the end-of-stream buffer.
                        source.codec.queueInputBuffer(inputBufIndex, 0, 0,
                                timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);

                        // The end-of-stream buffer carries no data and the time of all bytes fed
                        // so far.
                        return;
                    }
                }
            }
        }
    }
}
