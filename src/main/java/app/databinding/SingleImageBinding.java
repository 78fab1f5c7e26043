package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding whose root view is the single rounded image.
 */
public final class SingleImageBinding extends DualFrameBindingBase {
   public long dirtyFlags = -1L;

   public SingleImageBinding(View view, e_2 component) {
      // With one slot and no id map, index 0 is the root itself.
      Object[] views = ViewDataBinding.u0(component, view, 1, null, null);
      super(component, view, (RoundedImageView)views[0]);
      ((RoundedImageView)super.imageView).setTag((Object)null);
      view.setTag(R$id.dataBinding, this);
      this.i0();
   }

   @Override
   public final boolean B0(int variableId, Object value) {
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
   public final boolean S() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void i0() {
      synchronized(this) {
         // 2 is the only bit set here. S() reports pending until e() clears it.
         this.dirtyFlags = 2L;
      }
      this.y0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object sender) {
      return false;
   }
}
