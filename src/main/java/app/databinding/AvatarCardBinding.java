/*
 * Concrete binding for a card whose layout binds no expressions. The constructor maps the view
 * tree into four slots, hands three typed views to AvatarCardBaseBinding and registers itself on
 * the root. The dirty-flag methods only record that a rebind was requested. executeBindings clears
 * that flag and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarCardBinding extends AvatarCardBaseBinding  {
    /**
     * Keys are view ids that mapBindings searches for under the root. Values are slot indexes in
     * the returned array, so these ids fill slots 1 to 3 and slot 0 comes from a tagged view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131296969, 1);
        VIEW_IDS.put(2131296534, 2);
        VIEW_IDS.put(2131296536, 3);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces it with 1, so
     * hasPendingBindings stays true until the first pass runs.
     */
    public long dirtyFlags = -1L;
    public AvatarCardBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private AvatarCardBinding(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        super(_bindingComponent, _root, (RoundedImageView) bindings[2],
                (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        final ImageView view = (ImageView) bindings[1];
        this.rootLayout.setTag(null);
        // Registering the binding under R.id.dataBinding lets the data binding library find it
        // again from the root view.
        _root.setTag(R.id.dataBinding, this);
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {
        return true;
    }
}
