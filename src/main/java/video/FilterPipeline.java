/*
 * Shared state of the video pipeline: EGL objects, preview, GL and output filters, two filter
 * stages, and the video encoder with its host and listener. SwapBuffersTask draws through
 * videoFilter into outputFilter using these fields.
 */
package video;

import app.audio.AudioTrackSink;

import logging.Logger;

import stages.VideoFilterStage;

import frames.OutputFilter;

import egl.EglContext;
import egl.EglCore;

/**
 * Holds the EGL objects, filters and encoders of the video pipeline.
 */
public final class FilterPipeline {

    public final Logger log = new Logger(getClass().getSimpleName());

    public AudioTrackSink textureRenderer;

    public EglCore eglCore = null;
    public EglContext eglContext;

    public PreviewFilter previewFilter;
    public GlFilter glFilter;
    public OutputFilter outputFilter;

    public int outputWidth, outputHeight;

    public final VideoFilterStage
            toFramebufferFilter = new VideoFilterStage(),
            videoFilter = new VideoFilterStage();

    public VideoEncoder videoEncoder;

    public EncodeContext encoderHost;

    public EncodeContext.EncoderListener listener = null;

    public FilterPipeline() {
        // Both stages get fixed names when the pipeline is built.
        videoFilter.name = "VideoFilter";
        toFramebufferFilter.name = "ToFramebufferFilter";
    }

    /**
     * The state of encoder.
     */
    public int state = 3;

    /**
     * Returns the state of the encoder.
     */
    public final synchronized int getState() {
        // Read under this object's lock; state starts at 3.
        return state;
    }

}
