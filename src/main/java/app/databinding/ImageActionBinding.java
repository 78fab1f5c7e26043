/*
 * Abstract binding base that holds a single ImageView and registers no observed local fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public ImageActionBinding(Object _bindingComponent, View _root, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }

}
