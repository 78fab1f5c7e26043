/*
 * Connects a 33-slot view tree to the VideoItemBinding fields. Slot 0 is the root FrameLayout,
 * slots 1 to 16 and 19 to 32 are views found by id, and slots 17 and 18 hold the bindings of two
 * included layouts. The private constructor hands the slots to the superclass, adopts both
 * included bindings as children and then invalidates. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own dirty word and then on loadingLayout and
 * cardLayout. No variable of its own is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.R;
import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.priretec.chat.ui.widgets.RoundFrameLayout;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import databinding.LayoutFaceCoverBinding;

/**
 * Binds video_item, the FaceU page: its views by id, the loading layout and the card cover as
 * included bindings. It binds no variable; the item views that nothing reads (avatar, texts,
 * frames, stickers) are hidden.
 */
public final class VideoItemBindingImpl extends VideoItemBinding {
    /**
     * Describes the includes under the root: layout_face_loading fills slot 17 and
     * layout_face_cover fills slot 18. mapBindings stores their binding objects there, not their
     * root views. The 33 given here must equal the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The numbers skip 17 and 18, which the includes own, so each slot holds one object; for
     * example R.id.background maps to 19, which the constructor casts to View and passes first.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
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
        sViewsWithIds.put(R.id.background, 19);
        sViewsWithIds.put(R.id.avatar, 20);
        sViewsWithIds.put(R.id.cover, 21);
        sViewsWithIds.put(R.id.badge, 22);
        sViewsWithIds.put(R.id.gift, 23);
        sViewsWithIds.put(R.id.effect, 24);
        sViewsWithIds.put(R.id.sticker, 25);
        sViewsWithIds.put(R.id.flag, 26);
        sViewsWithIds.put(R.id.nameText, 27);
        sViewsWithIds.put(R.id.timeText, 28);
        sViewsWithIds.put(R.id.countText, 29);
        sViewsWithIds.put(R.id.leftFrame, 30);
        sViewsWithIds.put(R.id.rightFrame, 31);
        sViewsWithIds.put(R.id.shadow, 32);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows the word to bit 0.
     */
    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sizes the array to 33, one more than the highest slot, 32 (shadow).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor; the third is passed
        // as null because no slot supplies it. A slot whose view has another type throws
        // ClassCastException here, during inflation.
        super(bindingComponent, root,
                (View) bindings[19], (RoundedImageView) bindings[20], null, (ImageView) bindings[21],
                (ImageView) bindings[22], (ConstraintLayout) bindings[5], (FaceLayout) bindings[4], (ImageView) bindings[23],
                (ImageView) bindings[24], (ImageView) bindings[25], (RoundFrameBinding) bindings[17],
                (ShowVideoWrapPlayer) bindings[3], (ImageView) bindings[26], (TextView) bindings[27], (TextView) bindings[28],
                (TextView) bindings[29], (RoundFrameLayout) bindings[30], (RoundFrameLayout) bindings[31], (View) bindings[32],
                (View) bindings[2], (View) bindings[10], (LayoutFaceCoverBinding) bindings[18], (View) bindings[16],
                (View) bindings[6], (FrameLayout) bindings[1], (View) bindings[7], (View) bindings[8], (View) bindings[9],
                (ImageView) bindings[11], (ImageView) bindings[12], (View) bindings[13], (View) bindings[14],
                (View) bindings[15]);
        // Done before invalidateAll so that the includes' own requestRebind calls there are
        // forwarded to this binding instead of being scheduled separately.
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
        // The includes are invalidated too, so one pending pass on this binding refreshes both of
        // them.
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
        // Checked outside the lock: when the own word is zero, the includes decide, e.g. loading
        // false and cover true gives true.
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
        // The own word is cleared first; the includes below keep their own dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's bindings only when it has pending ones, so a clean
        // include is skipped.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(cardLayout);
    }
}
