/*
 * Binds a received-picture chat row. setVariable with id 44 stores a CountMessage and marks it
 * dirty, and the next rebind loads that message's image into the picture view, or a placeholder
 * while the message is locked. A null model leaves the image untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;

import app.chat.state.CountMessage;

/**
 * Binds chat_item_receiver_picture: the peer's picture (the message's imageUrl) loads into
 * receivedPictureView, as the other image bindings load theirs; only the model variable (id 44)
 * affects the views.
 */
public final class ChatItemReceiverPictureBinding extends ViewDataBinding {

    /**
     * Maps receivedPictureView to slot 1; slot 0 is the root, which is why mapBindings is asked
     * for two slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.receivedPictureView, 1);
    }

    public final ImageView pictureView;
    public CountMessage mViewModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; the constructor replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChatItemReceiverPictureBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChatItemReceiverPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        pictureView = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 44) {
            return false;
        }
        // Casts without a check, so a value for id 44 that is not a CountMessage throws
        // ClassCastException here.
        mViewModel = (CountMessage) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on either bit. After invalidateAll, flags is 0x2, and 0x2 & 0x3 is nonzero, so a
        // model set earlier is loaded again. If mViewModel is null, nothing is loaded and the view
        // keeps whatever image it had.
        if ((flags & 0x3L) != 0 && mViewModel != null) {
            // A locked (paid) picture keeps the placeholder until it is unlocked.
            ImageViewBindingAdapter.loadImage(pictureView, mViewModel.locked ? null : mViewModel.imageUrl,
                    pictureView.getContext().getDrawable(R.drawable.user_detail_photo_placeholder), null, null, true,
                    null, null, null);
        }
    }
}
