/*
 * Exposes the eight named views of pment_invoke_layout as final fields for other code to fill in
 * directly; no data is bound, so the rebind cycle only clears the dirty flag. The id table fixes
 * each view's slot in the array that mapBindings returns, and the constructor reads those same
 * slots, so the two must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.R;

/**
 * Binds pment_invoke_layout: the product, price and pay button of a payment dialog, and the
 * container its channel list is inflated into.
 */
public final class PmentInvokeLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 through 8 are assigned here; slot 0 is the root, so the constructor asks
        // mapBindings for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpace, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.ivProduct, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvRewardCoins, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.btnPay, 8);
    }

    public final View statusBarSpace;
    public final LinearLayout contentLayout;
    public final ImageView ivProduct;
    public final TextView tvAmount;
    public final TextView tvRewardCoins;
    public final TextView tvPrice;
    public final FrameLayout container;
    public final Button btnPay;
    private long mDirtyFlags = -1L;

    public PmentInvokeLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Passes no include map, so none of the eight views is looked up through an included
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PmentInvokeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view with that id has this type; a mismatch throws
        // ClassCastException when the binding is built.
        this.statusBarSpace = (View) bindings[1];
        this.contentLayout = (LinearLayout) bindings[2];
        this.ivProduct = (ImageView) bindings[3];
        this.tvAmount = (TextView) bindings[4];
        this.tvRewardCoins = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[6];
        this.container = (FrameLayout) bindings[7];
        this.btnPay = (Button) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until the scheduled executeBindings runs.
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
