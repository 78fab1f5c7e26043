/*
 * Binds the evaluate_dialog_layout views into the fields of IconRowBinding3: mapBindings walks the
 * inflated tree and fills a ten-slot array, the static id table picks which views land in slots 1
 * to 9, and the private constructor casts each slot and hands it to the superclass. The layout has
 * no variables, so after the first queued rebind the dirty flag just returns to zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.IconRowBinding3;
import com.priretec.chat.R;

/**
 * Binds evaluate_dialog_layout to the views of IconRowBinding3.
 */
public final class EvaluateDialogLayoutBindingImpl extends IconRowBinding3 {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * nine ids fill slots 1 to 9 and the array size passed below is 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconLeft, 1);
        sViewsWithIds.put(R.id.iconRight, 2);
        sViewsWithIds.put(R.id.iconTop, 3);
        sViewsWithIds.put(R.id.iconBottom, 4);
        sViewsWithIds.put(R.id.iconExtra, 5);
        sViewsWithIds.put(R.id.dividerTop, 6);
        sViewsWithIds.put(R.id.dividerBottom, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.label, 9);
    }

    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public EvaluateDialogLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EvaluateDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which only clears the flag.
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
