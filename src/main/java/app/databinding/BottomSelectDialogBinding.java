/*
 * Maps the dialog's six views by id into public fields and otherwise runs an empty binding cycle:
 * it holds no variables, so setVariable rejects every id and executeBindings only clears the
 * single dirty bit set by invalidateAll. Content and click handling have to go through the public
 * fields, since nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

/**
 * Binds bottom_select_dialog, the menu of ActionDialogFragment: custom content, the item list,
 * the positive and negative buttons and the cancel item.
 */
public final class BottomSelectDialogBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow this table; slot 0 is the root LinearLayout, giving the 7 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.button_bar, 3);
        sViewsWithIds.put(R.id.negative_button, 4);
        sViewsWithIds.put(R.id.positive_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public final LinearLayout contentLayout;
    public final LinearLayout container;
    public final LinearLayout buttonBar;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView cancelButton;

    private long mDirtyFlags = -1L;

    public BottomSelectDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BottomSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field is cast from the slot its id was given above, so changing the table without
        // the matching cast puts a view in the wrong field or throws ClassCastException.
        this.contentLayout = (LinearLayout) bindings[1];
        this.container = (LinearLayout) bindings[2];
        this.buttonBar = (LinearLayout) bindings[3];
        this.negativeButton = (TextView) bindings[4];
        this.positiveButton = (TextView) bindings[5];
        this.cancelButton = (TextView) bindings[6];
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
        // False for every id, so setting any variable on this binding has no effect.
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
