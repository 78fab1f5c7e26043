/*
 * Passes page-load progress to the progress bar of a BaseWebBinding: visibility values go to
 * setVisibility and progress values to setProgress, and both are dropped while the binding is
 * null.
 */
package app.banner;

import app.databinding.BaseWebBinding;
import app.web.ProgressListener;

public final class LoadingViewCallback implements ProgressListener {
    public final BaseWebBinding binding;

    public LoadingViewCallback(BaseWebBinding baseWebBinding) {
        this.binding = baseWebBinding;
    }

    @Override
    public void setVisibility(int i) {
        BaseWebBinding baseWebBinding = this.binding;
        if (baseWebBinding != null) {
            baseWebBinding.progressBar.setVisibility(i);
        }
    }

    @Override
    public void setProgress(int i) {
        BaseWebBinding baseWebBinding = this.binding;
        if (baseWebBinding != null) {
            baseWebBinding.progressBar.setProgress(i);
        }
    }
}
