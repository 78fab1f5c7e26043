package com.priretec.chat.module.chat.content.user;

import com.priretec.chat.module.dialog.GroupGiftUnlockDialog;

import app.chat.state.TranslatableMessage;
import chatitems.GroupGiftMessage;

/**
 * The answer of a group gift unlock dialog, handed to the chat screen as the gift of the message
 * (its gift id and stored message).
 */
public final class GroupUnlockListener implements GroupGiftUnlockDialog.Listener {
    public final MiMessageUserFragment fragment;
    public final GroupGiftMessage message;
    public final long messageId;

    public GroupUnlockListener(MiMessageUserFragment fragment, GroupGiftMessage message, long messageId) {
        this.fragment = fragment;
        this.message = message;
        this.messageId = messageId;
    }

    @Override
    public void onResult(boolean unlock) {
        TranslatableMessage gift = new TranslatableMessage();
        gift.giftId = message.giftId;
        gift.setMessage(message.getMessage());
        fragment.onUnlockGift(unlock, gift);
    }
}
