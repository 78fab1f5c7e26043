/*
 * Sets up an H.264 (AVC) encoder fed through an input Surface and stamps its output with
 * presentation times it records itself. prepare checks for a surface-capable AVC encoder,
 * configures one by MIME type or else by codec name, starts it and launches the EncodeLoop thread.
 * recordTimestamp queues a time per frame and at stop, and setPresentationTime takes them in order
 * for each BufferInfo passed in; both synchronize on the encoder.
 */
package video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import logging.Logger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Video encoder.
 */
public final class VideoEncoder extends BaseVideoEncoder {

    public final Logger log = new Logger(VideoEncoder.class.getSimpleName());
    /**
     * Requested frame size; prepare may lower each by one to make it even.
     */
    public int width, height;

    /**
     * Created in prepare after configure and before start, as MediaCodec requires; frames rendered
     * to it become encoder input.
     */
    public Surface inputSurface;

    /**
     * Message of the last failure to create the codec by MIME type.
     */
    public String errorMessage = "";

    public VideoEncoder(EncodeContext hostActivity, int width, int height) {
        super(hostActivity);
        this.width = width;
        this.height = height;
    }

    /**
     * Set once a codec was created by MIME type, or by codec name as the fallback.
     */
    public static boolean defaultCodecCreated = false;
    /**
     * Static, so both flags persist across encoders in the process and appear in the failure
     * message.
     */
    public static boolean fallbackCodecCreated = false;

    @Override
    public final void prepare() {
        // Set when any encoder supports AVC with COLOR_FormatSurface; without one, prepare returns
        // with no codec and no thread started.
        boolean support = false;

        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            }

            String[] types = info.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    int[] colorFormats = info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).colorFormats;
                    for (int format : colorFormats) {
                        if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                            support = true;
                            break;
                        }
                    }
                    if (support) {
                        break;
                    }
                }
            }

            if (support) {
                break;
            }
        }

        if (!support) {
            log.getClass();
            return;
        }

        // Round odd width and height down to even.
        if ((width & 0x01) == 1) {
            width--;
        }
        if ((height & 0x01) == 1) {
            height--;
        }

        // Example: 721 x 1281 becomes 720 x 1280, giving a bit rate of 720 x 1280 x 3.75 =
        // 3,456,000 bits per second, at 15 frames per second with a key frame every second.
        MediaFormat desiredFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        desiredFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        desiredFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) (width * 3.75f * height));
        desiredFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 15);
        desiredFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        // Reset so a failed attempt leaves null for the fallback check below.
        codec = null;
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(desiredFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            e.printStackTrace();
            // Kept for the error report if the fallback also fails.
            errorMessage = e.getMessage();
            if (codec != null) {
                codec.release();
            }
            codec = null;
        }
        if (codec == null) {
            // Names are collected in a set, so the order in which fallback encoders are tried is
            // not defined.
            Set<String> names = new HashSet<>();
            int count2 = MediaCodecList.getCodecCount();
            for (int i = 0; i < count2; i++) {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                if (!info.isEncoder()) {
                    continue;
                }

                String[] types = info.getSupportedTypes();
                for (String type : types) {
                    if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                        int[] colorFormats = info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).colorFormats;
                        for (int format : colorFormats) {
                            if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                                names.add(info.getName());
                                break;
                            }
                        }
                    }
                }
            }

            // The first encoder that configures wins; each failed one is released before the next
            // is tried.
            for (String name : names) {
                try {
                    codec = MediaCodec.createByCodecName(name);
                    codec.configure(desiredFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (codec != null) {
                        codec.release();
                    }
                    codec = null;
                }
                if (codec != null) {
                    fallbackCodecCreated = true;
                    break;
                }
            }
            // No encoder could be configured: the exception lists both static flags, the candidate
            // names and the message from the MIME-type attempt.
            if (codec == null) {
                StringBuilder debug = new StringBuilder();
                debug.append("Create video codec error.");
                debug.append("\ntagSuccess:").append(defaultCodecCreated);
                debug.append("\nnameSuccess:").append(fallbackCodecCreated);
                debug.append("\ncodec list: ");
                for (String name : names) {
                    debug.append(name).append(", ");
                }
                debug.append("\nerror:").append(errorMessage);
                throw new RuntimeException(debug.toString());
            }
        } else {
            defaultCodecCreated = true;
        }

        inputSurface = codec.createInputSurface();
        codec.start();

        // The encode loop starts only after the codec is running, on its own thread named
        // "VideoEncode".
        Thread videoEncoderThread = new Thread(new EncodeLoop(), "VideoEncode");
        videoEncoderThread.start();
    }

    /**
     * Queues one last timestamp, then signals end of input; a failure to signal is printed and
     * otherwise ignored.
     */
    @Override
    public final void stop() {
        log.getClass();
        recordTimestamp();
        try {
            codec.signalEndOfInputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * The queue is used to handle the order of the pts of frames.
     */
    public final LinkedBlockingQueue<Long> timestamps = new LinkedBlockingQueue<>();

    /**
     * Takes the oldest queued time, or repeats the previous one if the queue is empty, and wakes
     * threads waiting on this encoder once the queue drains.
     */
    @Override
    public final synchronized void setPresentationTime(MediaCodec.BufferInfo info) {
        if (timestamps.isEmpty()) {
            log.print("use last presentationTimeUs");
            info.presentationTimeUs = lastPresentationUs;
        } else {
            info.presentationTimeUs = timestamps.poll();
        }
        lastPresentationUs = info.presentationTimeUs;

        if (timestamps.isEmpty()) {
            notifyAll();
        }
    }

    /**
     * Microsecond values: lastPtsUs and lastNanoTime are -1 until the first recordTimestamp;
     * lastPresentationUs is the last time given to a buffer.
     */
    public long lastPtsUs = -1, lastNanoTime = -1, lastPresentationUs = 0;

    /**
     * The first call yields 0 and each later one adds the elapsed time. Example: calls at
     * 5,000,000 and 5,033,000 microseconds queue 0 and 33,000.
     */
    public final synchronized void recordTimestamp() {
        // System.nanoTime divided by 1000 gives microseconds, the unit of presentationTimeUs.
        long currentNanoTime = System.nanoTime() / 1000L;
        long presentationTimeUs = 0;
        if (lastPtsUs != -1) { // It's not the first frame.
            presentationTimeUs = lastPtsUs + (currentNanoTime - lastNanoTime);
        }
        timestamps.offer(presentationTimeUs);
        lastPtsUs = presentationTimeUs;
        lastNanoTime = currentNanoTime;
    }

}
