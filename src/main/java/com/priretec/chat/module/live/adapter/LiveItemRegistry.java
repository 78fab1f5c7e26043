package com.priretec.chat.module.live.adapter;


import app.chat.state.ContactMessage;
import app.chat.state.LanguageMessage;
import app.chat.state.TranslatableMessage;


import com.priretec.chat.module.live.view.BarrageItemDelegate;
import com.priretec.chat.module.live.view.ProxyItemDelegate;
import com.priretec.chat.module.live.view.TranslateTextItemDelegate;

import java.util.ArrayList;

import com.drakeet.multitype.MultiTypeAdapter;


/**
 * Registers three message types. Each type gets its list of candidate item delegates and a
 * linker.
 */
public class LiveItemRegistry extends MultiTypeAdapter {
    public LiveItemRegistry() {
        // Starts with an empty item list.
        super(new ArrayList<>());
        // Each type is registered with its delegates and the linker that picks one per item.
        register(LanguageMessage.class).to(new ProxyItemDelegate(),
                new TranslateTextItemDelegate(),
                new BarrageItemDelegate()).withJavaClassLinker(new TextMessageLinker());

        register(TranslatableMessage.class).to(new HeaderItemBinder(), new TitleItemBinder())
                .withJavaClassLinker(new GiftMessageLinker());

        register(ContactMessage.class).to(new CardItemBinder(), new WidgetItemBinder())
                .withJavaClassLinker(new EmojiMessageLinker());
    }
}
