/*
 * Binds the chat page layout: twenty view slots, one of which holds an included layout bound as a
 * child binding, backdrop. The constructor maps the tree and passes the views to the base binding.
 * It then adopts the child with setContainedBinding and invalidates both. This binding has no
 * variables of its own, so its work is keeping the child in step: invalidation, pending checks,
 * the lifecycle owner and executeBindings all pass on to backdrop. A whole-object change reported
 * by the child sets flag 0x1 so that this binding rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.chat.footer.gift.MessageGiftsView;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.ui.widgets.recorder.RecorderView;

public final class ChatFragmentBinding extends ChatPageBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size, 20, must match the slot count passed to mapBindings below. setIncludes says
        // the view in slot 1 contains one included layout whose binding goes to slot 2, which is
        // why bindings[2] is cast to a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] incluedLayouts = {"item_videocall_button"};
        sIncludes.setIncludes(1, incluedLayouts, new int[] {2}, new int[] {2131493278});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rowsContainer, 3);
        sViewsWithIds.put(R.id.buttonContainer, 4);
        sViewsWithIds.put(R.id.lottieFlakes, 5);
        sViewsWithIds.put(R.id.buttonAudio, 6);
        sViewsWithIds.put(R.id.buttonIncomeGift, 7);
        sViewsWithIds.put(R.id.buttonIncomeVideo, 8);
        sViewsWithIds.put(R.id.buttonWriteText, 9);
        sViewsWithIds.put(R.id.textViewPendingCall, 10);
        sViewsWithIds.put(R.id.lottieGift, 11);
        sViewsWithIds.put(R.id.buttonRandomCall, 12);
        sViewsWithIds.put(2131296683, 13);
        sViewsWithIds.put(R.id.buttonSend, 14);
        sViewsWithIds.put(R.id.buttonVideo, 15);
        sViewsWithIds.put(R.id.buttonViewGame, 16);
        sViewsWithIds.put(R.id.buttonLike, 17);
        sViewsWithIds.put(R.id.contentContainer, 18);
        sViewsWithIds.put(R.id.emojisView, 19);
    }

    /**
     * Bit 0x1 marks a change reported by backdrop and bit 0x2 means invalidate all. The initial -1
     * is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ChatFragmentBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Twenty slots: the root, the container of the included layout, the included binding, and
        // the views in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DividedRowBinding) bindings[2]
            , (TextView) bindings[11]
            , (MessageChatFooter) bindings[6]
            , (MessageGiftsView) bindings[8]
            , (MessageChatHeader) bindings[13]
            , (EmojisView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[10]
            , (FrameLayout) bindings[7]
            , (RecorderView) bindings[16]
            , (MessageChatRecycleView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[19]
            );
        // this view is only type-checked, the base binding keeps no field for it
        LottieAnimationView animationView = (LottieAnimationView) bindings[15];
        // Makes this binding the container of backdrop, so a rebind the child requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.backdrop);
        // mapBindings finds bound views by their tags; once the views are held in fields, the tags
        // are cleared.
        this.videoCallContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next executeBindings, which runs backdrop's
        // bindings, redoes all of the child as well.
        this.backdrop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (backdrop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child and this binding share one lifecycle owner. Without it, the child
        // keeps whatever owner it had.
        this.backdrop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is backdrop. Any other id falls through to false, which asks for
                // no rebind.
                return onChangeBackdrop((DividedRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackdrop(DividedRowBinding Backdrop, int fieldId) {
        // fieldId 0 is the all-properties id, so only a whole-object change of the child sets the
        // flag. Returning true makes the base request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass; this binding binds no views
        // itself.
        executeBindingsOn(backdrop);
    }
    /* flag mapping
        flag 0 (0x1L): backdrop
    flag mapping end*/
}
