package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.module.live.view.TranslationView;
import com.priretec.chat.ui.widgets.EditTextWorkAround;

/**
 * Binding for an input bar. The root is at index 0 and the mapped views are at 1 to 8.
 */
public final class ChatInputBinding2 extends InputBarBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(2131298102, 1);
      ids.put(2131296697, 2);
      ids.put(2131297116, 3);
      ids.put(2131297902, 4);
      ids.put(2131296905, 5);
      ids.put(2131297173, 6);
      ids.put(2131297005, 7);
      ids.put(2131298040, 8);
   }

   public ChatInputBinding2(View view, DataBindingComponent component) {
       this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
   }

   private ChatInputBinding2(View view, DataBindingComponent component, Object[] views) {
      // Nine slots: the root plus the eight ids mapped above. A new mapped view needs a new index
      // and a larger count.
      // Arguments follow super's parameter order, not index order. For example, views[5] goes
      // second and views[1] goes last as a plain View.
      super(component, view, (ConstraintLayout)views[2], (EditTextWorkAround)views[5], (LottieAnimationView)views[7], (ImageView)views[6], (TextView)views[8], (View)views[1]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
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
         // 1 marks the whole binding pending. Since onFieldChange returns false for every report, only this
         // call and executeBindings() change dirtyFlags.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      return false;
   }
}
