/*
 * Collects the edit field, toolbar, warning text and character count of activity_text_edit and
 * passes them to TextEditBinding. The superclass takes the count text first, so the constructor
 * reads slots out of order. No data is bound, so the pending rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.Toolbar;

/**
 * Binds activity_text_edit.
 */
public final class ActivityTextEditBinding extends TextEditBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 1 is the edit text, 2 the toolbar, 3 the warning text, 4 the count text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.warningText, 3);
        sViewsWithIds.put(R.id.countText, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityTextEditBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots cover the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTextEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is count (slot 4), edit text (1), toolbar (2), warning (3); each cast must match
        // its slot's widget type.
        super(bindingComponent, root,
                (TextView) bindings[4],
                (EditText) bindings[1],
                (Toolbar) bindings[2],
                (TextView) bindings[3]);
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
        // Refuses every variable, as the layout declares none.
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
