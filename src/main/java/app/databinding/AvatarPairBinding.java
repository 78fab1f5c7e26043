/*
 * Binds a frame that holds two rounded images. The first image loads from the label string, and
 * the second is shown only while both the visible and enabled flags are true. Each setter stores
 * its value, sets a dirty bit, notifies the change and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, then updates only the views whose inputs changed. Bits
 * 0x1, 0x2 and 0x4 track visible, label and enabled, and 0x8 marks a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarPairBinding extends FrameBinding3 {

    public final RoundedImageView mboundView1;
    public final RoundedImageView mboundView2;

    public AvatarPairBinding(View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null), bindingComponent);
    }
    /**
     * mapBindings returns three slots: slot 0 is the frame container handed to the parent, and
     * slots 1 and 2 are the two images. The tags are cleared after mapping because they only
     * served to locate the views. The root tag lets the library find this binding from its view.
     * invalidateAll runs last so the first pass updates every view.
     */
    private AvatarPairBinding(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bits. Bit 0x8 alone falls inside every mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 34 writes the inherited field directly and sets bit 0x1 in place, while ids 24 and 14
        // go through their setters. An id that matches none returns false. A value of the wrong
        // type fails the cast.
        boolean variableSet = true;
            if (34 == variableId) {
                this.visible = (boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(34);
                super.requestRebind();
            }
            else if (24 == variableId) {
                setLabel((String) variable);
            }
            else if (14 == variableId) {
                setEnabled((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        String label = this.label;
        boolean enabled = this.enabled;
        int enabledVisibility = 0;
        int mboundView2Visibility = 0;

        // Mask 0xd covers visible, enabled and full rebind. Bits 0x80 and 0x40 record which branch
        // of visible was taken, and 0x80 then gates the enabled check below.
        if ((dirtyFlags & 0xdL) != 0) {
                if (visible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Example: visible true and enabled false set 0x80 and give enabledVisibility
                // GONE, so the second image is hidden. With visible false this step is skipped and
                // the value stays 0, but the visible test below then yields GONE regardless.
                enabledVisibility = ((enabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // the second image shows only when it is both visible and enabled
                mboundView2Visibility = ((visible) ? (enabledVisibility) : (View.GONE));
        }
        // Mask 0xa means label or full rebind, and only the label string is passed to the loader.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.loadImage(this.mboundView1, label, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
