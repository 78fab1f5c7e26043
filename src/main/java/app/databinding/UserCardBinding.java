/*
 * Binds one User to a card, loading its avatar into a rounded image view and writing its name into
 * a text view. setUser stores the user and raises bit 1, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock, then applies the user when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.chatsdk.core.dao.User;

import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class UserCardBinding extends UserHeaderBinding {
    /**
     * Only slot 3 is found by a raw id; slots 0 to 2 come from view tags.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(2131297982, 3);
    }

    public UserCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots, numbered 0 to 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexByViewId));
    }

    private UserCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is passed before slot 2, and timeView, filled by this call, is the view that
        // later receives the name.
        super(bindingComponent, view, (FrameLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        User user = this.user;
        // A null user gives a null name. For example, after invalidateAll with no user set, the
        // flags are 2, 2 & 3 is not zero, and the text is set to null.
        String name = (dirtyFlags & 3L) != 0L && user != null ? user.getName() : null;
        if ((dirtyFlags & 3L) != 0) {
            // The whole user object is passed on, and it may be null.
            ImageBindingAdapter.loadCircleImage(this.avatar, user);
            adapters.TextBindingAdapter.setText(this.timeView, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 72 is handled; a value that is not a User throws ClassCastException.
        if (72 == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setUser(User user) {
        // The user is stored before the flag is raised, so the next executeBindings reads the new
        // user.
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells any registered property callbacks that variable 72 changed.
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
