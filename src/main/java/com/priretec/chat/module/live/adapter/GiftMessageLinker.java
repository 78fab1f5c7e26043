package com.priretec.chat.module.live.adapter;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;

import app.chat.state.TranslatableMessage;
import event.CallEvent;
import event.CallEventType;

/** Picks the row of a call's gift: the one sent by this side, or the one received. */
public final class GiftMessageLinker implements JavaClassLinker<TranslatableMessage> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Class<? extends ItemViewDelegate<TranslatableMessage, ?>> index(int position, TranslatableMessage item) {
        CallEventType type = ((CallEvent) item).type;
        boolean sent = type == CallEventType.SentGift || type == CallEventType.SendDemandGift;
        return sent ? (Class) HeaderItemBinder.class : (Class) TitleItemBinder.class;
    }
}
