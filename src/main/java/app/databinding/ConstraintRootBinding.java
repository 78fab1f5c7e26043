/*
 * Binding for a layout whose only mapped view is its ConstraintLayout. It binds no values, so
 * executeBindings just clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ConstraintRootBinding extends ConstraintBaseBinding  {
    public long dirtyFlags = -1L;
    public ConstraintRootBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // With one slot and no id table, mapBindings fills only slot 0. That slot is cast and
        // passed to ConstraintBaseBinding as the ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((ConstraintLayout) this.rootLayout).setTag(null);
        // Tagging the root with R.id.dataBinding lets the library look this binding up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        // Setting 1 makes hasPendingBindings return true until the requested rebind runs
        // executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {
        return true;
    }
}
