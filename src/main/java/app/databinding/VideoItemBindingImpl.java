package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.faceu.player.ShowVideoWrapPlayer;

import databinding.LayoutFaceCoverBinding;

/**
 * Binds video_item, the FaceU page: its views by id, the loading layout and the card cover as
 * included bindings. It binds no variable. The layout holds no views for the item fields that
 * nothing reads (avatar, texts, frames, stickers), so those stay null.
 */
public final class VideoItemBindingImpl extends VideoItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"layout_face_loading", "layout_face_cover"}, new int[] {17, 18},
                new int[] {R.layout.layout_face_loading, R.layout.layout_face_cover});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraContainer, 1);
        sViewsWithIds.put(R.id.cameraMask, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.faceLayout, 4);
        sViewsWithIds.put(R.id.anchorPanel, 5);
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.infoView, 8);
        sViewsWithIds.put(R.id.bottomBar, 9);
        sViewsWithIds.put(R.id.matchButton, 10);
        sViewsWithIds.put(R.id.backImage, 11);
        sViewsWithIds.put(R.id.callImage, 12);
        sViewsWithIds.put(R.id.shortcutButton, 13);
        sViewsWithIds.put(R.id.faceIndicator, 14);
        sViewsWithIds.put(R.id.videoChatEntry, 15);
        sViewsWithIds.put(R.id.rechargeView, 16);
    }

    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                null, null, null, null,
                null, (ConstraintLayout) bindings[5], (FaceLayout) bindings[4], null,
                null, null, (RoundFrameBinding) bindings[17],
                (ShowVideoWrapPlayer) bindings[3], null, null, null,
                null, null, null, null,
                (View) bindings[2], (View) bindings[10], (LayoutFaceCoverBinding) bindings[18], (View) bindings[16],
                (View) bindings[6], (FrameLayout) bindings[1], (View) bindings[7], (View) bindings[8], (View) bindings[9],
                (ImageView) bindings[11], (ImageView) bindings[12], (View) bindings[13], (View) bindings[14],
                (View) bindings[15]);
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.cardLayout);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        loadingLayout.invalidateAll();
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return loadingLayout.hasPendingBindings() || cardLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
        executeBindingsOn(cardLayout);
    }
}
