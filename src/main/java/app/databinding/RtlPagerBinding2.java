/*
 * Wraps an RtlViewPager, two image views and a LinearLayout under a FrameLayout root into
 * RtlPagerBinding, and binds no data. The constructor maps four slots by id, clears the root tag,
 * registers the binding and invalidates. The flags go from -1 to 1, and the next executeBindings
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class RtlPagerBinding2 extends RtlPagerBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131298182, 1);
        sparseIntArray.put(2131297176, 2);
        sparseIntArray.put(2131297233, 3);
        sparseIntArray.put(2131297137, 4);
    }

    public RtlPagerBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is the array size. Slot 0, the root, is found by its tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private RtlPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 4 must be a LinearLayout, 2 an ImageView, 3 an AppCompatImageView and 1 an
        // RtlViewPager, or the casts fail.
        super(bindingComponent, view, (LinearLayout) views[4], (ImageView) views[2], (AppCompatImageView) views[3], (RtlViewPager) views[1]);
        ((FrameLayout) views[0]).setTag((Object) null);
        // The tag lets the library find this binding from the root view.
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
            // Clearing the flags is the whole pass, because nothing is bound.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 keeps hasPendingBindings true until that pass runs.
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
