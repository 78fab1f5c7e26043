/*
 * Abstract holder for a web view screen: a Space, a FrameLayout container, a WebView and
 * includedLayout, which holds another binding object rather than a view. All four are final and
 * set once in the constructor, and the base class keeps one observed local field slot.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {
  public final Space spacer;

  public final SingleTextBinding includedLayout;

  public final FrameLayout container;

  public final WebView webView;

  public WebContainerBinding(Object _bindingComponent, View _root,
      Space spacer, SingleTextBinding includedLayout, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.spacer = spacer;
    this.includedLayout = includedLayout;
    this.container = container;
    this.webView = webView;
  }
}
