/*
 * Sizes and decorates an image button inside a frame. Three variables each store a value, set
 * their own dirty bit and request a rebind: image resource (id 64, bit 1), expanded (id 32, bit 2)
 * and size (id 62, bit 4). invalidateAll sets bit 8 instead. executeBindings applies only the
 * parts whose bits are set: the frame height from expanded, the button's width and height from
 * size, and its image from imageRes. Both views are found by binding tags, since no viewIdMap is
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.ViewBindingAdapter;

public final class ToggleButtonBinding extends BaseToggleButtonBinding {
    /**
     * The constructor's invalidateAll replaces this value with 8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageButton toggleButton;

    public ToggleButtonBinding(View root, DataBindingComponent bindingComponent) {
        // The array has two slots from binding tags: the frame at 0 and the button at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once and handed to the superclass.
    private ToggleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        // The button is stored here rather than passed to the superclass, and its binding tag is
        // cleared afterwards.
        this.toggleButton = (AppCompatImageButton) bindings[1];
        this.toggleButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is outside the three variable bits, so every mask in executeBindings includes
            // it to force a full refresh.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids are checked in the order 64, then 32, then 62. Any other id returns false.
        if (64 == variableId) {
            this.imageRes = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(64);
            requestRebind();
        } else if (32 == variableId) {
            // The Boolean is unboxed for setExpanded, so a null value throws NullPointerException.
            setExpanded((Boolean) variable);
        } else if (62 != variableId) {
            return false;
        } else {
            // The Integer is unboxed for setSize, so a null value throws NullPointerException.
            setSize((Integer) variable);
        }
        return true;
    }

    @Override // app.databinding.BaseToggleButtonBinding
    public final void setSize(int variable) {
        // The value is stored before the dirty bit is set. A bind that reads the bit therefore
        // also sees this value.
        this.size = variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override // app.databinding.BaseToggleButtonBinding
    public final void setExpanded(boolean variable) {
        this.expanded = variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int expand;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A variable set during the bind
            // marks bits for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These fields are read after the lock is released. A value changed in between is applied
        // now and again on the next pass.
        int iconRes = this.imageRes;
        boolean flag = this.expanded;
        int s = this.size;
        // Mask 10 covers bit 2 (expanded) and bit 8 (full refresh).
        if ((dirtyFlags2 & 10) != 0) {
            if ((dirtyFlags2 & 10) != 0) {
                if (flag) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
            // Example: expanded true gives -2 and false gives -1. Either value goes straight to
            // setLayoutHeight for the frame.
            if (flag) {
                expand = -2;
            } else {
                expand = -1;
            }
        } else {
            // The value is 0 only when bits 2 and 8 are both clear. In that case the height call
            // below is skipped, so 0 never reaches the frame.
            expand = 0;
        }
        if ((dirtyFlags2 & 10) != 0) {
            ViewBindingAdapter.setLayoutHeight(this.container, expand);
        }
        // Mask 12 covers bit 4 (size) and bit 8. One size value sets both height and width, which
        // keeps the button square.
        if ((12 & dirtyFlags2) != 0) {
            ViewBindingAdapter.setLayoutHeight(this.toggleButton, s);
            ViewBindingAdapter.setLayoutWidth(this.toggleButton, s);
        }
        // Mask 9 covers bit 1 (image) and bit 8. Example: after setSize alone the flags are 4, and
        // 4 & 9 = 0, so the image is not reloaded.
        if ((dirtyFlags2 & 9) != 0) {
            ImageViewBindingAdapter.setIamge(this.toggleButton, iconRes);
        }
    }
}
