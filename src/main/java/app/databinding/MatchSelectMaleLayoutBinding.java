/*
 * Binds a layout whose root ConstraintLayout contains an ImageView and a TextView, exposed as the
 * public fields ivPriceIcon and tvPrice. MatchSexFilterLayoutBinding includes it as maleOption:
 * that binding invalidates it, asks whether it has pending bindings and runs its bindings along
 * with its own. With no variable, each of those runs only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.R;

/**
 * Binds match_select_male_layout, the male option of the match filter.
 */
public final class MatchSelectMaleLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; with the root in slot 0, the array has 3 entries.
        sViewsWithIds.put(R.id.ivPriceIcon, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
    }

    public final ImageView ivPriceIcon;
    public final TextView tvPrice;
    private long mDirtyFlags = -1L;

    public MatchSelectMaleLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MatchSelectMaleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPriceIcon = (ImageView) bindings[1];
        this.tvPrice = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Once this binding is contained in another, requestRebind passes the request to the
        // containing binding instead of scheduling its own.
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
