/*
 * Binds the chat message screen: mapBindings finds the root and eighteen views by id, the private
 * constructor casts each to its widget type and passes them in slot order to
 * FragmentMessageUserBinding, and the free-call bar view is wrapped in its own binding. No
 * variables or observed fields exist, so passes only clear the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import bindings.FragmentMessageUserBinding;
import touch.RecordTouchLayout;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.chat.footer.gift.MessageGiftsView;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.ui.widgets.recorder.RecorderView;

/**
 * Binds fragment_message_content.
 */
public final class FragmentMessageContentBindingImpl extends FragmentMessageUserBinding {

    /**
     * Id-to-slot table; slot n must match the nth view argument and its cast in the private
     * constructor, or the cast throws or the superclass gets the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.bottomPanel, 2);
        sViewsWithIds.put(R.id.coinStoreButton, 3);
        sViewsWithIds.put(R.id.giftView, 4);
        sViewsWithIds.put(R.id.inputView, 5);
        sViewsWithIds.put(R.id.messageList, 6);
        sViewsWithIds.put(R.id.quickReplyEntry, 7);
        sViewsWithIds.put(R.id.recordHintText, 8);
        sViewsWithIds.put(R.id.recordOverlay, 9);
        sViewsWithIds.put(R.id.stickerButton, 10);
        sViewsWithIds.put(R.id.stickerView, 11);
        sViewsWithIds.put(R.id.tipsContainer, 12);
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.topContainer, 14);
        sViewsWithIds.put(R.id.translateTip, 15);
        sViewsWithIds.put(R.id.voiceTooShortTip, 16);
        // Slot 17 is not handed over as a plain view but wrapped in the constructor in a new
        // ChatFreeCallBarBindingImpl.
        sViewsWithIds.put(R.id.freeCallBar, 17);
        sViewsWithIds.put(R.id.touchLayout, 18);
    }

    /**
     * Bit 0x1 is the only pending bit this binding sets.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 19: slot 0 for the root plus slots 1 to 18 from the table; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentMessageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Adding a view here needs a new table entry, a larger array size and an argument at the
        // position the superclass expects.
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (MessageGiftsView) bindings[4]
                , (MessageChatFooter) bindings[5]
                , (MessageChatRecycleView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (RecorderView) bindings[9]
                , (ImageView) bindings[10]
                , (EmojisView) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (MessageChatHeader) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , new ChatFreeCallBarBindingImpl((View) bindings[17], bindingComponent)
                , (RecordTouchLayout) bindings[18]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the root is tagged, so the first pass is queued on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused because the layout declares none.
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
    }
}
