/*
 * Passes page-load visibility and progress straight to a WebBinding's progress bar; unlike
 * LoadingViewCallback it needs a non-null binding.
 */
package app.banner;

import app.databinding.WebBinding;
import app.web.ProgressListener;

public final class ProgressBarCallback implements ProgressListener {
    public final WebBinding binding;

    public ProgressBarCallback(WebBinding webBinding) {
        this.binding = webBinding;
    }

    @Override
    public void setVisibility(int i) {
        this.binding.progressBar.setVisibility(i);
    }

    @Override
    public void setProgress(int i) {
        this.binding.progressBar.setProgress(i);
    }
}
