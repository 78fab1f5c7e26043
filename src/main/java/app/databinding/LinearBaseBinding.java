/*
 * Abstract binding base that exposes one LinearLayout, container, set once from a subclass
 * constructor. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout container;

  public LinearBaseBinding(final Object bindingComponent, final View root,
      final LinearLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }

}
