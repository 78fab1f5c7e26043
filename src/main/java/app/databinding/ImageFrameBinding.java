/*
 * Wraps a FrameLayout root and one ImageView into ImageOnlyBinding and binds no data. The
 * constructor maps two slots, clears the root tag, registers the binding and invalidates. The
 * flags go from -1 to 1, and the next executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public final class ImageFrameBinding extends ImageOnlyBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // The layout must give the image this id for slot 1 to be found.
        sparseIntArray.put(com.priretec.chat.R.id.image, 1);
    }

    public ImageFrameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 2 is the array size: slot 0 is the root, found by its tag, and slot 1 is the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 must be an ImageView, or the cast fails at inflation.
        super(bindingComponent, view, (ImageView) views[1]);
        ((FrameLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll only sets the flag and schedules a pass. It has no views to reset.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
