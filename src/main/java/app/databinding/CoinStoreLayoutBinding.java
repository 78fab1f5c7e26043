/*
 * Finds the coin store screen's background, balance text, close button and SKU list in one pass
 * over the inflated tree and exposes them as final fields. The binding keeps no variables:
 * setVariable refuses every id, and a rebind only clears the dirty flags. Callers therefore fill
 * the views and attach the list adapter themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priretec.chat.R;

/**
 * Binds coin_store_layout: the balance, the close button, the dimmed background and the SKU list.
 */
public final class CoinStoreLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.coinBalanceText, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.skuList, 4);
    }

    public final View backgroundView;
    public final TextView coinBalanceText;
    public final ImageView closeButton;
    public final RecyclerView skuList;

    private long mDirtyFlags = -1L;

    public CoinStoreLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // A slot count of 5 gives an array with indexes 0 to 4. The FrameLayout root lands in 0
        // and the four views named in sViewsWithIds land in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CoinStoreLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundView = (View) bindings[1];
        this.coinBalanceText = (TextView) bindings[2];
        this.closeButton = (ImageView) bindings[3];
        this.skuList = (RecyclerView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later. The root's own tag was cleared just before.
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
        // There are no variables here, so every id gets false, which tells the caller the value
        // was not taken.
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
