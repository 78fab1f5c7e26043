/*
 * Concrete binding for a layout built around a HorizontalScrollView with no bound expressions. The
 * constructor maps the view tree into seven slots, passes six typed views to HorizontalTabsBinding
 * and registers itself on the root. invalidateAll and executeBindings only set and clear a dirty
 * bit. Any view change after construction must therefore come from code outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ScrollToolbarBinding extends HorizontalTabsBinding  {
    /**
     * Keys are view ids that mapBindings searches for, and values are slots 1 to 6 of the returned
     * array. Slot 0 is left for the tagged FrameLayout whose tag the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131297334, 1);
        VIEW_IDS.put(2131297054, 2);
        VIEW_IDS.put(2131297338, 3);
        VIEW_IDS.put(2131297962, 4);
        VIEW_IDS.put(2131297196, 5);
        VIEW_IDS.put(2131298038, 6);
    }
    public long dirtyFlags = -1L;
    public ScrollToolbarBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ScrollToolbarBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        // The base class takes the slots out of numeric order: 2, 5, 1, 3, 4, 6. Changing this
        // list or a slot number in the id table changes which view each base field holds, and a
        // type mismatch fails with a ClassCastException here.
        super(_bindingComponent, _root, (HorizontalScrollView) bindings[2],
                (ImageView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {
        return true;
    }
}
