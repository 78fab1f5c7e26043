/*
 * Maps the six views of remain_time_layout into the fields of AutoHangUpBinding and attaches
 * itself to the root; setShowCountdown only records the flag, and the rebind cycle only clears the
 * dirty bit, so nothing here applies the flag to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import bindings.AutoHangUpBinding;
import com.priretec.chat.R;
import com.priretec.chat.module.live.view.CountDownRing;

/**
 * Binds remain_time_layout.
 */
public final class RemainTimeLayoutBinding extends AutoHangUpBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts; slot 0 is the root ConstraintLayout, so
        // mapBindings is asked for 7.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.coinsText, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.countdownProgress, 5);
        sViewsWithIds.put(R.id.countdownText, 6);
    }

    private long mDirtyFlags = -1L;

    public RemainTimeLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RemainTimeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, such as a countdown view that is not a
        // CountDownRing, throws ClassCastException here when the layout is inflated.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (CountDownRing) bindings[5],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowCountdown(boolean showCountdown) {
        // Stores the value without setting a dirty bit or calling requestRebind, so no rebind
        // follows from this call.
        this.showCountdown = showCountdown;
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
        // Returns false for every id, so no variable reaches executeBindings.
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
