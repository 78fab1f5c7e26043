/*
 * Chat list adapter built on MultiType: each message class is registered with a single binder, or
 * with binders plus a linker that picks one per item, mostly sent versus received. Most binders
 * get the fragment as their listener, but SentTimedItem and CardItem get a
 * ForwardingMessageListener that drops taps while this adapter's thread is not the active one.
 * addMessage keeps a FooterMessageItem as the last row.
 */
package chat.adapter;

import com.priretec.chat.module.chat.content.MiAbsMessageFragment;

import anchor.binding.AnchorItemBinder;
import app.chat.state.ContactMessage;
import app.chat.state.CountMessage;
import app.chat.state.CounterMessage;
import app.chat.state.EmptyMessage;
import app.chat.state.ExtendedTextMessage;
import app.chat.state.FileMessage;
import app.chat.state.LanguageMessage;
import app.chat.state.LocationMessage;
import app.chat.state.MediaMessage;
import app.chat.state.OptionMessage;
import app.chat.state.SingleStringMessage;
import app.chat.state.SingleTextMessage;
import app.chat.state.StickerMessage;
import app.chat.state.StoryMessage;
import app.chat.state.TextMessage;
import app.chat.state.TimedFlagMessage;
import app.chat.state.TimedMessage;
import app.chat.state.TitledMessage;
import app.chat.state.TranslatableMessage;
import app.chat.state.UserProfileMessage;
import app.videocall.TimedFlagItemTypeSelector;
import attachment.FileItem;
import attachment.StoryItem;
import card.CardItem;
import chat.freeMessage.FreeMessageItem;
import com.drakeet.multitype.MultiTypeAdapter;
import messageactions.MessageStateDelegate;
import messageactions.TextMessageDelegate;
import count.OptionItem;
import count.ReceivedCountItem;
import count.SentCountItem;
import event.CallEvent;
import extendedtext.ExtendedTextItem;
import gift.MediaItem;
import gift.ReceivedGiftItem;
import gift.SentGiftItem;
import linker.ContactItemTypeSelector;
import linker.CountItemTypeSelector;
import linker.LifecycleBinder;
import location.LocationItem;
import locationlinker.LocationItemTypeSelector;
import optionlinker.OptionItemTypeSelector;
import profile.UserProfileItemBinder;
import rxutil.RxUtils;
import search.highlight.SearchHighlightItem;
import shortvideo.ReceivedShortVideoItem;
import shortvideo.SentShortVideoItem;
import app.chat.message.MessageItemBinder;
import storylinker.StoryItemTypeSelector;
import text.ReceivedTextItem;
import text.SentTextItem;
import textmessage.TextMessageBinder;
import timed.ReceivedTimedItem;
import timed.SentTimedItem;
import timedflag.ReceivedTimedFlagItem;
import timedflag.SentTimedFlagItem;
import timedlinker.TimedItemTypeSelector;

import java.util.ArrayList;

public final class ChatMessageAdapter extends MultiTypeAdapter {

    public FooterMessageItem footerItem;
    /**
     * The thread this list shows. FreeMessageItem and ForwardingMessageListener both read it, and
     * an empty id makes the forwarding listener drop every tap.
     */
    public final String threadId;

    public ChatMessageAdapter(final MiAbsMessageFragment listener, final String threadId) {
        // The list starts empty and without a footer; the footer enters it only on the first
        // addMessage.
        super(new ArrayList<>());

        this.threadId = threadId;

        final ForwardingMessageListener itemListener = new ForwardingMessageListener(this, listener);

        // Each of these classes has exactly one binder and needs no linker.
        register(UserProfileMessage.class, new UserProfileItemBinder());
        register(TextMessage.class, new TextMessageBinder());
        register(StickerMessage.class, new AnchorItemBinder());
        register(FooterMessageItem.class, new FooterMessageBinder());
        register(EmptyMessage.class, new FreeMessageItem(threadId));
        register(TitledMessage.class, new SearchHighlightItem());

        // In a one-to-many registration the linker must return one of the binder classes passed to
        // to(); for example, TextItemTypeSelector returns SentTextItem.class for a SentText
        // message.
        register(LanguageMessage.class).to(
                new SentTextItem(listener),
                new ReceivedTextItem(listener)).withJavaClassLinker(new TextItemTypeSelector());

        register(TimedFlagMessage.class).to(
                new SentTimedFlagItem(listener),
                new ReceivedTimedFlagItem(listener)).withJavaClassLinker(new TimedFlagItemTypeSelector());

        register(CountMessage.class).to(
                new SentCountItem(listener),
                new ReceivedCountItem(listener)).withJavaClassLinker(new CountItemTypeSelector());
        register(ContactMessage.class).to(
                new MessageStateDelegate(listener),
                new TextMessageDelegate(listener)).withJavaClassLinker(new ContactItemTypeSelector());

        register(TimedMessage.class).to(
                new SentTimedItem(itemListener),
                new ReceivedTimedItem(listener)).withJavaClassLinker(new TimedItemTypeSelector());

        register(TranslatableMessage.class).to(
                new SentGiftItem(listener),
                new ReceivedGiftItem(listener)).withJavaClassLinker(new GiftItemTypeSelector());

        // Classes with a single binder still get a linker; ActionItemTypeSelector and
        // CardItemTypeSelector return that one binder for every item.
        register(MediaMessage.class).to(
                new MediaItem(listener)).withJavaClassLinker(new ActionItemTypeSelector());

        register(SingleTextMessage.class).to(
                new CardItem(itemListener)).withJavaClassLinker(new CardItemTypeSelector());

        register(CounterMessage.class).to(
                new SentShortVideoItem(listener),
                new ReceivedShortVideoItem(listener)).withJavaClassLinker(new VideoItemTypeSelector());

        register(LocationMessage.class).to(
                new LocationItem(listener)).withJavaClassLinker(new LocationItemTypeSelector());

        register(SingleStringMessage.class).to(
                new MessageItemBinder(listener)).withJavaClassLinker(new MessageItemTypeSelector());

        register(OptionMessage.class).to(
                new OptionItem(listener)).withJavaClassLinker(new OptionItemTypeSelector());

        register(FileMessage.class).to(
                new FileItem(listener)).withJavaClassLinker(new LifecycleBinder());

        register(StoryMessage.class).to(
                new StoryItem(listener)).withJavaClassLinker(new StoryItemTypeSelector());

        register(ExtendedTextMessage.class).to(
                new ExtendedTextItem(listener)).withJavaClassLinker(new com.facebook.v_2(15));

        footerItem = new FooterMessageItem();
    }

    // Keeps the footer item as the last element of the list
    public void addMessage(final CallEvent item) {
        // Removing the footer first keeps exactly one footer at the end: [a, b, F] plus c becomes
        // [a, b], then [a, b, c, F]. Removing a footer that is not yet in the list changes
        // nothing.
        getItems().remove(footerItem);
        getItems().add(item);
        getItems().add(footerItem);
        // The whole list is redrawn, not just the inserted row.
        notifyDataSetChanged();
    }

    public CallEvent getMessage(final int position) {
        // Any row casts to CallEvent, the footer included, because FooterMessageItem extends it; a
        // position outside the list throws.
        return (CallEvent) getItems().get(position);
    }

    public int indexOfMessage(final CallEvent item) {
        // Matches with equals and returns -1 when the message is absent.
        return getItems().indexOf(item);
    }

    public int getMessageCount() {
        // Includes the footer once it has been added.
        return getItems().size();
    }
}
