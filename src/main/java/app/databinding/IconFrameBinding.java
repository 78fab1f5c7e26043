package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;

/**
 * Binding over a frame that holds an icon and a text view.
 */
public final class IconFrameBinding extends FrameTextBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      // Index 0 is the root frame, so the mapped views take indexes 1 and 2.
      viewIdMap = ids;
      ids.put(R.id.icon, 1);
      ids.put(2131298095, 2);
   }

   public IconFrameBinding(View view, e_2 component) {
      // Three slots: 0 frame, 1 icon, 2 text. Only the frame and the text reach super.
      Object[] views = ViewDataBinding.u0(component, view, 3, null, viewIdMap);
      FrameLayout frame = (FrameLayout)views[0];
      RoundedImageView iconView = (RoundedImageView)views[1];
      super(view, frame, (TextView)views[2], component);
      super.frameLayout.setTag((Object)null);
      view.setTag(R$id.dataBinding, this);
      this.i0();
   }

   @Override
   public final boolean B0(int variableId, Object value) {
      return true;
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
         // 1 marks the whole binding pending. S() stays true until e() resets it to 0.
         this.dirtyFlags = 1L;
      }
      this.y0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object sender) {
      return false;
   }
}
