/*
 * Binds a status card and restyles it from one int, status: the value 2 picks one background
 * drawable and one shared text color, and any other value picks another background and separate
 * colors. setStatus, or setVariable with id 59, stores the value, sets dirty bit 1 and schedules a
 * rebind; invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock,
 * computes the drawable and three colors, then applies them only if either bit was set. Slots 0 to
 * 3 come from layout tags, which the constructor clears, and slots 4 and 5 from viewIndexes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import resources.DrawableLoader;

import adapters.BackgroundBindingAdapter;

public final class StatusTextBinding extends StatusTextBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131296941, 4);
        sparseIntArray.put(2131297380, 5);
    }

    public StatusTextBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: four tagged views, then two from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1],
            (ImageView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        titleText.setTag(null);
        tvFree.setTag(null);
        tvPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate everything; setStatus uses bit 1, and executeBindings accepts
            // either through the mask 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setStatus(int status) {
        // Stored before the flag is set so the next executeBindings() reads the new value.
        this.status = status;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // 59 is the status variable id, the same id matched in setVariable.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewIndex, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isHandled = false;

        if (59 == variableId) {
            // Unboxing fails with NullPointerException on a null value, and the cast fails with
            // ClassCastException on a non-Integer.
            setStatus((Integer) value);
            isHandled = true;
        }

        return isHandled;
    }

    @Override
    public void executeBindings() {

        long currentFlags;

        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read after the flags are cleared, so a status set now is applied either here or in the
        // rebind that its own flag schedules.
        int status = this.status;

        Drawable backgroundRes = null;
        int subtitleTextColor = 0, statusTextColor = 0, titleTextColor = 0;

        long binding = currentFlags & 3L;

        if (binding != 0) {

            // Example: status 2 takes the first branch of each choice below; 0, 1 or any other
            // value take the second.
            boolean isResolved = status == 2;

            if (binding != 0) {
                if (isResolved) {
                    currentFlags |= 8L | 0x20L | 0x80L | 512L;
                } else {
                    currentFlags |= 4L | 0x10L | 0x40L | 256L;
                }
            }

            if (isResolved) {
                backgroundRes = DrawableLoader.getDrawable(rootLayout.getContext(), 2131232479);
            } else {
                backgroundRes = DrawableLoader.getDrawable(rootLayout.getContext(), 2131232476);
            }

            if (isResolved) {
                // When resolved, the title, price and free texts all use the same color resource;
                // otherwise the title and free texts share one color and the price text gets its
                // own.
                titleTextColor = getColorFromResource(titleText, 2131100595);
            } else {
                titleTextColor = getColorFromResource(titleText, 2131099775);
            }

            if (isResolved) {
                statusTextColor = getColorFromResource(tvPrice, 2131100595);
            } else {
                statusTextColor = getColorFromResource(tvPrice, 2131100501);
            }

            if (isResolved) {
                subtitleTextColor = getColorFromResource(tvFree, 2131100595);
            } else {
                subtitleTextColor = getColorFromResource(tvFree, 2131099775);
            }
        }

        if ((currentFlags & 3L) != 0) {
            // The background and the three colors are written in the same pass, so the card never
            // shows one status's background with another status's colors.
            BackgroundBindingAdapter.setBackground(rootLayout, backgroundRes);
            this.titleText.setTextColor(titleTextColor);
            tvFree.setTextColor(subtitleTextColor);
            tvPrice.setTextColor(statusTextColor);
        }
    }
}
