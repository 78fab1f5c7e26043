package com.priretec.chat.module.live.adapter;

import androidx.appcompat.app.z_2;

import app.chat.state.ContactMessage;
import app.chat.state.LanguageMessage;
import app.chat.state.TranslatableMessage;

import country.CountryNameFormatter;

import com.priretec.chat.module.live.view.BarrageItemDelegate;
import com.priretec.chat.module.live.view.ProxyItemDelegate;
import com.priretec.chat.module.live.view.TranslateTextItemDelegate;

import java.util.ArrayList;

import recycler.AnchorAdapter;
import recycler.BaseVideoEncoder;
import recycler.ItemDelegate;

import contact.ContactFormatter;

/**
 * Registers three message types. Each type gets its list of candidate item delegates and a
 * formatter.
 */
public final class LiveItemRegistry extends AnchorAdapter {
    public LiveItemRegistry() {
        // Starts with an empty item list.
        super(new ArrayList<>());
        // registerType returns the entry for that type; its delegates array and formatter are set
        // right after, before any other type is registered.
        BaseVideoEncoder<LanguageMessage> chatSegment = registerType(LanguageMessage.class);
        chatSegment.delegates = new ItemDelegate[]{new ProxyItemDelegate(),
                new TranslateTextItemDelegate(),
                new BarrageItemDelegate()};
        chatSegment.setFormatter(new CountryNameFormatter());

        BaseVideoEncoder<TranslatableMessage> followSegment = registerType(TranslatableMessage.class);
        followSegment.delegates = new ItemDelegate[]{new HeaderItemBinder(), new TitleItemBinder()};
        followSegment.setFormatter(new z_2());

        BaseVideoEncoder<ContactMessage> systemSegment = registerType(ContactMessage.class);
        systemSegment.delegates = new ItemDelegate[]{new CardItemBinder(), new WidgetItemBinder()};
        systemSegment.setFormatter(new ContactFormatter());
    }
}
