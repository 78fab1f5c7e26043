/*
 * Runnable that renders one frame: it binds the frame as input 0 of the pipeline's videoFilter,
 * draws into the outputFilter, and then presents the result by swapping the EGL surface of the
 * given EglCore.
 */
package video;

import android.opengl.EGL14;

import frames.FrameFilter;
import frames.FrameFilterListener;
import egl.EglContext;
import egl.EglCore;

/**
 * Task that draws a frame through the video filter and swaps buffers.
 */
public final class SwapBuffersTask implements Runnable {

    public final FilterPipeline pipeline;

    public final FrameFilter frame;
    public final EglCore eglSurface;

    public SwapBuffersTask(FilterPipeline pipeline, FrameFilterListener frame, EglCore queue) {
        this.pipeline = pipeline;
        this.frame = frame;
        this.eglSurface = queue;
    }

    @Override
    public final void run() {
        pipeline.videoFilter.setInputFrame(0, frame);
        pipeline.videoFilter.drawTo(pipeline.outputFilter);

        // Swap the EGL buffers.
        EglContext context = eglSurface.context;
        // Swapping after the draw presents the frame just rendered.
        EGL14.eglSwapBuffers(context.display, context.surface);
    }

}
