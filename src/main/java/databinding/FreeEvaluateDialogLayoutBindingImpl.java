/*
 * Binds a dialog layout with three frames and two text views to the PanelBinding fields. The
 * static table assigns the five ids indexes 1 to 5, and mapBindings fills a six-slot array. The
 * constructor passes those views to the superclass in a fixed order; no variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.PanelBinding;
import com.priretec.chat.R;

/**
 * Binds free_evaluate_dialog_layout to the views of PanelBinding.
 */
public final class FreeEvaluateDialogLayoutBindingImpl extends PanelBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes fix the argument order in the constructor: frameFirst at 1 becomes the
        // first frame argument, and titleText at 5 becomes the last argument.
        sViewsWithIds.put(R.id.frameFirst, 1);
        sViewsWithIds.put(R.id.frameSecond, 2);
        sViewsWithIds.put(R.id.frameThird, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    private long mDirtyFlags = -1L;

    public FreeEvaluateDialogLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FreeEvaluateDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both text arguments are TextView, so swapping indexes 4 and 5 would still compile but
        // hand each view to the other parameter.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
