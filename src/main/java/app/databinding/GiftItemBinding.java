/*
 * Shows a MediaMessage as a gift card item. The path loads a round image, mime fills the subtitle,
 * and the local flag chooses the title's background, label and clickability. setVariable sends id
 * 44 to setViewModel, which sets bit 1. invalidateAll sets bit 2. executeBindings reads and clears
 * dirtyFlags under the lock, then writes all four views whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import app.chat.state.MediaMessage;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import resources.DrawableLoader;

public final class GiftItemBinding extends ConstraintCardBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297008, 4);
        sparseIntArray.put(2131297315, 5);
        sparseIntArray.put(2131297304, 6);
    }

    public GiftItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots: 4 to 6 are found by id, 0 to 3 by their tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private GiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[3], (ConstraintLayout) views[0], (ConstraintLayout) views[4], (ImageView) views[2], (TextView) views[1]);
        this.titleText.setTag((Object) null);
        this.firstLayout.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 44 returns false, telling the caller the variable belongs elsewhere.
        if (44 != i) {
            return false;
        }
        setViewModel((MediaMessage) obj);
        return true;
    }

    @Override
    public final void setViewModel(MediaMessage mediaMessage) {
        // The model is stored before the flag is set, so the rebind it schedules reads the new
        // model.
        this.mViewModel = mediaMessage;
        synchronized (this) {
            // Bit 1 marks a new view model. invalidateAll sets bit 2, and executeBindings() reacts to either one through
            // mask 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String subtitle;
        String imagePath;
        String label;
        boolean clickable;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean local = false;
        MediaMessage mediaMessage = this.mViewModel;
        // Example: right after invalidateAll the flags are 2, and 2 & 3 = 2, so every value is
        // computed. After setViewModel on a clean binding the flags are 1, and the result is the
        // same.
        long changed = flags & 3;
        if (changed != 0) {
            // With a null model, path and mime stay null and local stays false. The title then
            // gets the non-local drawable and label and stays clickable, and the image and
            // subtitle get null.
            if (mediaMessage != null) {
                subtitle = mediaMessage.mime;
                imagePath = mediaMessage.path;
                local = mediaMessage.local;
            } else {
                imagePath = null;
                subtitle = null;
            }
            if (changed != 0) {
                // mark which branch of the conditional bindings was taken
                if (local) {
                    // These bits are set only on the local copy, so they never reach dirtyFlags.
                    flags |= 8;
                    flags |= 32;
                    flags |= 128;
                } else {
                    flags |= 4;
                    flags |= 16;
                    flags |= 64;
                }
            }
            boolean notLocal = !local;
            if (local) {
                // The drawable resource is chosen by local and loaded with the title view's
                // context.
                drawable = DrawableLoader.getDrawable(this.titleText.getContext(), 2131231323);
            } else {
                drawable = DrawableLoader.getDrawable(this.titleText.getContext(), 2131231322);
            }
            // The label string is chosen the same way from the title view's resources.
            label = local ? this.titleText.getResources().getString(2131886204) : this.titleText.getResources().getString(2131886617);
            // The title is clickable only when the message is not local.
            clickable = notLocal;
        } else {
            drawable = null;
            clickable = false;
            label = null;
            imagePath = null;
            subtitle = null;
        }
        // This uses the same mask as above, so the views are written only when the values were
        // computed. The nulls from the else branch are never applied.
        if ((3 & flags) != 0) {
            BackgroundBindingAdapter.setBackground(this.titleText, drawable);
            this.titleText.setClickable(clickable);
            TextBindingAdapter.setText(this.titleText, label);
            // The path is passed as is, including null.
            ImageBindingAdapter.loadGiftCircleImage(this.imageView, imagePath);
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1. That is harmless, because bit 2 alone rebinds
            // every view from the current mViewModel.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
