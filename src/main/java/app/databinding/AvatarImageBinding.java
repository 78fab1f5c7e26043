package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Loads one image from avatarUrl, variable id 3.
 */
public final class AvatarImageBinding extends UserAvatarBinding {
    public long dirtyFlags = -1L;
    public final RoundedImageView avatar;

    public AvatarImageBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // No id map is passed, and slot 0 is the avatar view itself.
        Object[] bindings = ViewDataBinding.u0(bindingComponent, view, 1, null, null);
        super(view, bindingComponent);
        this.avatar = (RoundedImageView) bindings[0];
        this.avatar.setTag(null);
        view.setTag(R$id.dataBinding, this);
        i0();
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void e() {
        String str = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released. A value set after the snapshot raises bit 1 again, so
        // the next pass picks it up.
        str = this.avatarUrl;
        // Bit 1 comes from setAvatarUrl and bit 2 from i0(); either one triggers the load.
        if ((dirtyFlags & 3L) != 0) {
            ImageViewBindingAdapter.loadImage(this.avatar, str, null, null, null, null, null, null, null);
        }
    }

    @Override
    public final void i0() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        y0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        if (3 == variableId) {
            // A null value passes the cast; a value that is not a String throws
            // ClassCastException.
            setAvatarUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setAvatarUrl(String avatarUrl) {
        // Assigned before the flag is raised, so the next e() reads the new URL.
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
