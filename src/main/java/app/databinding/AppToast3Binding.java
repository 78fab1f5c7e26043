/*
 * Binds app_toast3, a toast with an icon, a label and a divider inside a container, and pushes a
 * text string into its label. setText stores the string and marks bit 0x1, and invalidateAll sets
 * the same bit. executeBindings snapshots and clears the flags, then writes the stored text to the
 * label if the bit was set. setVariable refuses every id, so setText is the only way in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds app_toast3 to the views of TitleTextBinding.
 */
public final class AppToast3Binding extends TitleTextBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    private long mDirtyFlags = -1L;

    @Override
    public void setText(String text) {
        // text is a superclass field; storing it before marking the flag lets the next
        // executeBindings read the new value.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public AppToast3Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AppToast3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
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
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setText during the write below
            // sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textValue = this.text;
        // The label is looked up from the root on each pass; a null text shows as empty, since
        // TextView treats null as an empty string.
        if ((dirtyFlags & 0x1L) != 0) {
            ((TextView) getRoot().findViewById(R.id.label)).setText(textValue);
        }
    }
}
