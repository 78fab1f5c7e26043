/*
 * Maps the migrate_dialog tree to expose its progress bar as a field; no data is bound, so
 * invalidateAll only schedules a rebind whose executeBindings clears the dirty flag and touches no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.R;

/**
 * Binds migrate_dialog: the progress shown while the new version installs.
 */
public final class MigrateDialogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the progressView id slot 1 of the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
    }

    public final ProgressBar progressView;

    private long mDirtyFlags = -1L;

    public MigrateDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MigrateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds whatever view carries R.id.progressView, so the cast throws
        // ClassCastException at construction if that view is not a ProgressBar.
        this.progressView = (ProgressBar) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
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
