package com.priretec.chat.module.live.adapter;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;

import app.chat.state.ContactMessage;
import event.CallEvent;
import event.CallEventType;

/** Picks the row of a call's sticker: the one sent by this side, or the one received. */
public final class EmojiMessageLinker implements JavaClassLinker<ContactMessage> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Class<? extends ItemViewDelegate<ContactMessage, ?>> index(int position, ContactMessage item) {
        return ((CallEvent) item).type == CallEventType.SentSticker ? (Class) CardItemBinder.class : (Class) WidgetItemBinder.class;
    }
}
