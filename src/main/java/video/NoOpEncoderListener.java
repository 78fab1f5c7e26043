/*
 * EglCallback that ignores start and size changes and always reports not ready.
 */
package video;

import egl.EglCore;

/**
 * Stub {@link EglCore.EglCallback}.
 */
public final class NoOpEncoderListener implements EglCore.EglCallback {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSizeChanged(int width, int height) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

}
