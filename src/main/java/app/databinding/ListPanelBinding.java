/*
 * Binds a list panel layout whose root is a LinearLayout, mapping six slots. An inner LinearLayout
 * in slot 2, RecyclerViews in slots 5 and 3, and a plain View in slot 1 go to ListBaseBinding, and
 * an ImageView in slot 4 is only cast. No variables exist, so the dirty flag just tracks requested
 * rebinds, which executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 List panel binding class
 */
public final class ListPanelBinding extends ListBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131298102, 1);
        VIEW_IDS.put(2131297311, 2);
        VIEW_IDS.put(2131297682, 3);
        VIEW_IDS.put(2131297187, 4);
        VIEW_IDS.put(2131297632, 5);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ListPanelBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private ListPanelBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the base constructor: the layout, then the recycler from slot 5 before
        // the one from slot 3, then the view from slot 1. Swapping the two recycler indices would
        // swap which list each base field refers to.
        super(bindingComponent, rootView, (LinearLayout) bindings[2],
                (RecyclerView) bindings[5], (RecyclerView) bindings[3],
                (View) bindings[1]);
        // The cast checks that slot 4 holds an ImageView, so any other type there throws
        // ClassCastException.
        ImageView imageView = (ImageView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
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
