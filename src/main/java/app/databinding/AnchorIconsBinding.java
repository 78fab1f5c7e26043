/*
 * Keeps an anchor view plus start and end icons as final fields, set once by the constructor; the
 * 0 given to super declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AnchorIconsBinding extends ViewDataBinding {
   public final View anchorView;
   public final ImageView endIcon;
   public final ImageView startIcon;

   public AnchorIconsBinding(Object component, View root, View anchorView, ImageView startIcon, ImageView endIcon) {
      super(component, root, 0);
      this.anchorView = anchorView;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
   }
}
