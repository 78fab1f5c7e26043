package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import net.aihelp.R;

public final class ContentBinding extends ContentBindingBase {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1;

  static  {
    // The id is read from the imported net.aihelp R class.
    VIEW_ID_MAP.put(R.id.content, 1);
  }

  /**
   * 2 slots: slot 0 is the outer LinearLayout, and slot 1 is the content text view.
   */
  public ContentBinding(View rootView, e_2 bindingComponent) {
    this(bindingComponent, rootView, ViewDataBinding.u0(bindingComponent, rootView, 2, null, VIEW_ID_MAP));
  }

  private ContentBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The tag key must be the data binding library's id, so it is named in full because R here is
    // another class.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    i0();
  }

  @Override
  public final void i0() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    y0();
  }

  @Override
  public final boolean S() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void e() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    return false;

  }

  @Override
  public final boolean B0(int variableId, Object variable) {
      return true;
  }
}
