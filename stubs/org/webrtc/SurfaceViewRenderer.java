// Stands in for WebRTC (org.webrtc; needs native code that does not run here): written from the app's calls.
// A plain View where the video of a call would be drawn: it keeps its settings and frame listeners
// and draws nothing (a renderer is not rebuilt).
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SurfaceViewRenderer extends View {
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private boolean mirror;
    private boolean released;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(listener);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        frameListeners.remove(listener);
    }

    /** Drops the listeners; the view stays usable as a View. */
    public void release() {
        frameListeners.clear();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
