package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {
  public final FrameLayout container;

  /**
   * label starts null, and visible and enabled start false. Nothing in this class assigns them.
   */
  public String label;

  public boolean visible;

  public boolean enabled;

  public FrameBinding3(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
