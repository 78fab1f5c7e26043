package com.priretec.chat.module.live.adapter;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;
import com.priretec.chat.module.live.view.BarrageItemDelegate;
import com.priretec.chat.module.live.view.ProxyItemDelegate;
import com.priretec.chat.module.live.view.TranslateTextItemDelegate;

import app.chat.state.LanguageMessage;
import event.CallEventType;

/**
 * Picks the row of a call's text: the sent text, the received text (translatable) or, for a
 * text that neither side typed, the notice row.
 */
public final class TextMessageLinker implements JavaClassLinker<LanguageMessage> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Class<? extends ItemViewDelegate<LanguageMessage, ?>> index(int position, LanguageMessage item) {
        if (item.type == CallEventType.SentText) {
            return (Class) ProxyItemDelegate.class;
        }
        if (item.type == CallEventType.ReceivedText) {
            return (Class) TranslateTextItemDelegate.class;
        }
        return (Class) BarrageItemDelegate.class;
    }
}
