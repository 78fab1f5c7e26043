/*
 * Abstract binding that carries a material record and five boolean display switches as plain
 * mutable fields; subclasses implement each setter. The constructor takes the root view before the
 * component, the reverse of super's order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.api.protocol.nano.VCProto;

public abstract class MaterialBinding extends ViewDataBinding {
   public VCProto.Material material;
   public boolean showBadge;
   public boolean showCover;
   public boolean showDetails;
   public boolean showPrice;
   public boolean showTitle;

   public MaterialBinding(View root, Object component) {
      super(component, root, 0);
   }

   public abstract void setShowBadge(boolean showBadge);

   public abstract void setShowCover(boolean showCover);

   public abstract void setShowDetails(boolean showDetails);

   public abstract void setShowPrice(boolean showPrice);

   public abstract void setShowTitle(boolean showTitle);
}
