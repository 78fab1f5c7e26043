/*
 * Binds a root rounded image view that also fills the only mapped slot, since mapBindings gets a
 * count of 1 with no includes and no id map. setVariable stores an image URL for one variable id
 * and refuses all others. Pending state follows a lock-guarded cycle: invalidateAll sets the flags
 * and requests a rebind, executeBindings clears them, and hasPendingBindings tests them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class SingleImageBinding extends SingleImageBaseBinding {
   public long dirtyFlags = -1L;

   public SingleImageBinding(View view, DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private SingleImageBinding(View view, DataBindingComponent component, Object[] views) {
      // Slot 0 is both the root and the image view, so the tag cleared next is the root's own tag.
      super(component, view, (RoundedImageView)views[0]);
      ((RoundedImageView)super.imageView).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any id other than 24 returns false; for example, 25 leaves imageUrl as it was. For 24 the
      // value is cast to String, so passing a non-String object throws ClassCastException.
      boolean handled;
      // Variable 24 carries the image URL string.
      if(24 == variableId) {
         super.imageUrl = (String)value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 is the only bit set here. hasPendingBindings() reports pending until executeBindings() clears it.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      return false;
   }
}
