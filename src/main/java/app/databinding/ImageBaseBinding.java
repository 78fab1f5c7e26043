/*
 * Abstract binding base that exposes a single ImageView, icon, set once by the constructor. It
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  public ImageBaseBinding(final Object bindingComponent, final View root,
      final ImageView icon) {
    super(bindingComponent, root, 0);
    this.icon = icon;
  }

}
