/*
 * Concrete binding for a frame layout root with a text view, built by mapping the root and two
 * id-matched children into a three-slot array. Its only state is dirtyFlags under the instance
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero. Every variable id is reported as handled, and every
 * field change is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;


public final class IconFrameBinding extends FrameTextBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Starts at -1 with all bits set, so the binding reads as pending until the constructor's
    * invalidateAll writes 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(com.priretec.chat.R.id.icon, 1);
      ids.put(2131298095, 2);
   }

   public IconFrameBinding(View view, DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
   }

   private IconFrameBinding(View view, DataBindingComponent component, Object[] views) {
      // Super takes the root view first and the component last; slot 0 goes in as the frame layout
      // and slot 2 as the text view.
      super(view, (FrameLayout)views[0], (TextView)views[2], component);
      super.frameLayout.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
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
         // 1 marks the whole binding pending. hasPendingBindings() stays true until executeBindings() resets it to 0.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      return false;
   }
}
