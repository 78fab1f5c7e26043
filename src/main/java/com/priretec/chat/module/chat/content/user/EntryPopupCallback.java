package com.priretec.chat.module.chat.content.user;

import app.call.CallStats;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import db.CallEntranceListener;
import entrytype.EntryType;
import input.GiftInput;

/**
 * What the chat screen hands the campaign entry shown over the chat: the entry is the chat's, the
 * keyboard goes while it shows, and a prop picked in it is sent to the peer as a gift.
 */
public final class EntryPopupCallback implements CallEntranceListener {
    public final MiMessageUserFragment fragment;

    public EntryPopupCallback(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getType() {
        return EntryType.ENTRY_TYPE_CHAT.ordinal();
    }

    @Override
    public void onShow() {
        fragment.hideKeyboard();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onPropSelected(String propId) {
        VCProto.VPBProp prop = CallStats.findProp(propId);
        if (prop == null) {
            return;
        }
        GiftInput gift = new GiftInput();
        gift.prop = prop;
        gift.source = "chat_entry";
        fragment.onSend(gift);
    }
}
