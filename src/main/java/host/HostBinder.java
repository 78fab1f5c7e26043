package host;

import app.databinding.FrameImageBindingBase;

/**
 * Hands work the call screen's host frame (the binding its peer's image is shown in), once the
 * call screen has it.
 */
public final class HostBinder {

    private HostBinder() {
    }

    public interface ResultCallback {
        void onResult(FrameImageBindingBase hostBinding);
    }
}
