/*
 * Binds a layout whose root FrameLayout contains a ConstraintLayout, an ImageView and a TextView.
 * mapBindings finds them by id, and the constructor passes them to the ConnectingBinding base in
 * that order, then tags the root and requests a rebind. No variable or field is bound, so the
 * rebind only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import bindings.ConnectingBinding;
import com.priretec.chat.R;

/**
 * Binds match_calling_page.
 */
public final class MatchCallingPageBinding extends ConnectingBinding {
    /**
     * View ids map to slots as cardLayout 1, closeButton 2 and regionText 3; slot 0 is the root,
     * which gives the count of 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.regionText, 3);
    }

    private long mDirtyFlags = -1L;

    public MatchCallingPageBinding(View root, DataBindingComponent bindingComponent) {
        // This count must stay one above the highest slot in sViewsWithIds, or the array that
        // mapBindings fills has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MatchCallingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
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
