/*
 * Binds one avatar URL string to a rounded image view. setAvatarUrl stores the URL and raises
 * dirty bit 1, invalidateAll sets bit 2, and both then ask for a rebind. executeBindings copies
 * and clears the flags under the instance lock, then loads the image when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarImageBinding extends UserAvatarBinding {
    /**
     * Starts with every bit set, and the invalidateAll() call at the end of the constructor
     * replaces it with 2 before any bind runs.
     */
    public long dirtyFlags = -1L;
    public final RoundedImageView avatar;

    public AvatarImageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Reserves one slot and passes no include or id tables, so slot 0 is filled only by the
        // tagged avatar view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private AvatarImageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        this.avatar = (RoundedImageView) bindings[0];
        // The tag was only needed to find this view while mapping.
        this.avatar.setTag(null);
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
        String str = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under one lock means a bit raised by a setter during the bind
            // stays set for the next pass instead of being wiped out.
            this.dirtyFlags = 0L;
        }
        str = this.avatarUrl;
        // Bit 1 comes from setAvatarUrl and bit 2 from invalidateAll(); either one triggers the load.
        if ((dirtyFlags & 3L) != 0) {
            ImageViewBindingAdapter.loadImage(this.avatar, str, null, null, null, null, null, null, null);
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
        // Any other id returns false, which tells the caller the variable was not handled here.
        if (3 == variableId) {
            setAvatarUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setAvatarUrl(String avatarUrl) {
        // Assigned before the flag is raised, so the next executeBindings() reads the new URL.
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells any registered property callbacks that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
