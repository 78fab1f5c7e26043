/*
 * Concrete binding for a linear layout root with one text view found by id, mapped into two slots:
 * the root at 0 and the text view at 1. Its only state is dirtyFlags under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. setVariable reports success for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class TextPanelBinding extends TitleBinding2 {
   public static final SparseIntArray viewIdMap;
   /**
    * Begins at -1, so hasPendingBindings is true from field initialization until the constructor's
    * invalidateAll writes 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(2131297990, 1);
   }

   public TextPanelBinding(View view, DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
   }

   private TextPanelBinding(View view, DataBindingComponent component, Object[] views) {
      // Only slot 1 is passed to super; the root at slot 0 is used only to clear its tag.
      super(component, view, (TextView)views[1]);
      ((LinearLayout)views[0]).setTag((Object)null);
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
         // 1 marks everything pending until executeBindings() sets 0. No change reports arrive, because onFieldChange
         // always returns false.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      return false;
   }
}
