/*
 * Binds a list header layout through eight mapped slots. The root ConstraintLayout is in slot 0,
 * four TextViews in slots 6, 7, 2 and 1 go to ListHeaderBaseBinding, and an inner
 * ConstraintLayout, a RoundedImageView and a OneRecyclerView in slots 4, 5 and 3 are cast locally.
 * No variables exist, so the dirty flag only records that a rebind was requested: invalidateAll
 * sets it to 1, and executeBindings clears it under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 List header binding class
 */
public final class ListHeaderBinding extends ListHeaderBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297961, 1);
        VIEW_IDS.put(2131297960, 2);
        VIEW_IDS.put(2131297561, 3);
        VIEW_IDS.put(2131296698, 4);
        VIEW_IDS.put(2131297194, 5);
        VIEW_IDS.put(2131297949, 6);
        VIEW_IDS.put(2131297959, 7);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ListHeaderBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, VIEW_IDS));
    }

    private ListHeaderBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text views are passed in the base constructor's order, slots 6, 7, 2 and then 1, so
        // any change to the VIEW_IDS values must update these indices.
        super(bindingComponent, rootView, (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[1]);
        // These casts check the view types in slots 4, 5 and 3, so a mismatched layout throws
        // ClassCastException during construction.
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
        RoundedImageView roundedImage = (RoundedImageView) bindings[5];
        OneRecyclerView recyclerView = (OneRecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled: the value is ignored and the call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object newSpecified, int bindingId) {
        return false;
    }
}
