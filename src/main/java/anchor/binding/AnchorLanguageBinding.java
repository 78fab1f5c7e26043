/*
 * Looks up the three views of the anchor languages layout once and keeps them as fields; the
 * layout declares no variables, so binding only clears the dirty flag set at construction.
 */
package anchor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.R;

/**
 * Binds fragment_anchor_language: the container, the row of the anchor's languages and the
 * progress shown while they load.
 */
public final class AnchorLanguageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; the constructor casts slots 0
     * to 2 to their view types.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 0);
        sViewsWithIds.put(R.id.languagesLayout, 1);
        sViewsWithIds.put(R.id.progressAnimation, 2);
    }

    public final FrameLayout container;
    public final LinearLayout languagesLayout;
    public final LottieAnimationView progressAnimation;

    /**
     * All bits are set until invalidateAll runs; any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public AnchorLanguageBinding(View root, DataBindingComponent bindingComponent) {
        // 3 is the number of slots, matching the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AnchorLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.languagesLayout = (LinearLayout) bindings[1];
        this.progressAnimation = (LottieAnimationView) bindings[2];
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

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind; clearing the flags is what makes hasPendingBindings return false
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
