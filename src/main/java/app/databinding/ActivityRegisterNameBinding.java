/*
 * Collects the avatar, the clear and confirm buttons, the done button, the name input and the
 * progress bar of the name step, and hands them to RegisterNameBinding in slot order. The layout
 * has no variables, so once the constructor queues a rebind the only state is the dirty flag that
 * executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds activity_register_name: the avatar, the name input and its buttons.
 */
public final class ActivityRegisterNameBinding extends RegisterNameBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6; the constructor casts each slot to the widget type the
        // superclass expects, such as slot 5 to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.clearButton, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.doneButton, 4);
        sViewsWithIds.put(R.id.nameInput, 5);
        sViewsWithIds.put(R.id.progressView, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityRegisterNameBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityRegisterNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (ProgressBar) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view before invalidateAll queues the first rebind.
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
            // True until executeBindings has run at least once after the last invalidateAll.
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
