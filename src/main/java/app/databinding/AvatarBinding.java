/*
 * Binds a layout whose root FrameLayout holds one RoundedImageView, which it passes to
 * AvatarBaseBinding. mapBindings fills a two-slot array, with the root in slot 0 and the image,
 * found through VIEW_IDS, in slot 1. No variables are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 Avatar binding class
 */
public final class AvatarBinding extends AvatarBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297594, 1);
    }

    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AvatarBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, VIEW_IDS));
    }

    private AvatarBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (RoundedImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled: the value is ignored and every call returns true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object newSpecified, int bindingId) {
        return false;
    }
}
