/*
 * Exposes the WebView of the guide layout; the 0 passed to the superclass means no observable
 * fields are tracked.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the web onboarding guide (activity_guide).
 */
public abstract class GuideFilterBinding extends ViewDataBinding {
    public final WebView webView;

    protected GuideFilterBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }
}
