/*
 * Exposes three views of layout_face_cover as public fields. The static table assigns them slots 1
 * to 3, mapBindings fills a four-slot array with the root FrameLayout at 0, and the constructor
 * copies each slot into its field. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;

/**
 * Binds layout_face_cover, the card cover of the FaceU page: its entry, and the glow shown while
 * cards are left. It binds no variable.
 */
public final class LayoutFaceCoverBinding extends ViewDataBinding {
    /**
     * Built at declaration and filled in the static block; each slot number must match the index
     * the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardEntry, 1);
        sViewsWithIds.put(R.id.glowContainer, 2);
        sViewsWithIds.put(R.id.glowImage, 3);
    }

    /**
     * Final and assigned once in the constructor; of the three, only glowImage is cast to a
     * specific view class.
     */
    public final View cardEntry;
    public final View glowContainer;
    public final ImageView glowImage;
    private long mDirtyFlags = -1L;

    public LayoutFaceCoverBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The ImageView cast throws ClassCastException if glowImage is another view type in the
     * layout.
     */
    private LayoutFaceCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardEntry = (View) bindings[1];
        this.glowContainer = (View) bindings[2];
        this.glowImage = (ImageView) bindings[3];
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
