/*
 * Finds the toolbar, search input, picked-city group, city list and empty text of the city picker
 * and passes them to CitySearchBinding. The superclass takes them in a different order than their
 * slots, so the constructor reorders the array when it calls super. Nothing is data-bound, and the
 * dirty flag only marks the first rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.CityGroupView;
import com.priretec.chat.ui.widgets.ClearEditText;
import com.priretec.chat.ui.widgets.Toolbar;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Binds activity_select_cities: the search box, the picked cities, the city list and its empty
 * text.
 */
public final class ActivitySelectCitiesBinding extends CitySearchBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow layout order here, with the toolbar first, not the superclass parameter
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.cityGroup, 3);
        sViewsWithIds.put(R.id.cityList, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivitySelectCitiesBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySelectCitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is search input, city group, city list, toolbar, empty text; for example,
        // slot 1 (the toolbar) goes fourth. Swapping two of these would bind the wrong view or
        // fail its cast.
        super(bindingComponent, root,
                (ClearEditText) bindings[2],
                (CityGroupView) bindings[3],
                (OneRecyclerView) bindings[4],
                (Toolbar) bindings[1],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
