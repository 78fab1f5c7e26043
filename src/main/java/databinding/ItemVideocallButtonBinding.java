/*
 * Maps item_videocall_button onto DividedRowBinding. Three view ids get slots 1 to 3, mapBindings
 * fills a four-slot array with the root LinearLayout at 0, and the constructor passes those views
 * up. It binds no variable, so its dirty bit only goes from set to clear.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.DividedRowBinding;
import com.priretec.chat.R;

/**
 * Binds item_videocall_button, the video-call row that the chat page includes, to the views of
 * DividedRowBinding: its root row, a separator and two texts.
 */
public final class ItemVideocallButtonBinding extends DividedRowBinding {
    /**
     * Slot numbers here must match the indexes read in the constructor: separator 1, titleText 2,
     * subtitleText 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemVideocallButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The arguments follow the superclass's order rather than slot order, so the LinearLayout in
     * bindings[0] goes second, after the separator in bindings[1].
     */
    private ItemVideocallButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clears the layout tag through the superclass field container before the root is tagged
        // with this binding.
        this.container.setTag(null);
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
