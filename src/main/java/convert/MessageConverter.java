package convert;

import android.text.TextUtils;

import app.call.CallStats;
import app.chat.state.ContactMessage;
import app.chat.state.CountMessage;
import app.chat.state.CounterMessage;
import app.chat.state.LanguageMessage;
import app.chat.state.MediaMessage;
import app.chat.state.SingleStringMessage;
import app.chat.state.SingleTextMessage;
import app.chat.state.StoryMessage;
import app.chat.state.TimedMessage;
import app.chat.state.TranslatableMessage;
import app.chat.state.TranslateState;
import chat.send.ChoiceMessage;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.ThreadHandler;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import event.CallEvent;
import event.CallEventType;
import event.ExtendedEvent;
import session.UserSession;

/**
 * Turns a stored chat message into the item the chat list shows for it, by the message's type.
 */
public final class MessageConverter {
    /** Local message written when a friend request is accepted. */
    public static final int TYPE_ACCEPT_FRIEND = 401;
    /** Local message of a card shared into the thread. */
    public static final int TYPE_SHARE_CARD = 302;

    private MessageConverter() {
    }

    /** The item for the message, or null for a type the chat does not show. */
    public static CallEvent fromEntity(final Message message) {
        if (message == null || message.getType() == null) {
            return null;
        }
        final boolean sent = isSent(message);
        final CallEvent event;
        switch (message.getType()) {
            case ThreadHandler.TEXT: {
                // A peer's text that is a step of a story (it names its step) is a story question;
                // one that offers answers is a choice question (subtype 1, its ChoiceMessage).
                if (!sent && message.valueForKey("step") != null) {
                    final StoryMessage story = new StoryMessage();
                    story.text = message.getTextString();
                    story.type = CallEventType.ReceivedText;
                    if (message.valueForKey("answer1") != null) {
                        final ChoiceMessage choice = new ChoiceMessage();
                        choice.parse(message);
                        story.subType = 1;
                        story.payload = choice;
                    }
                    event = story;
                    break;
                }
                final LanguageMessage text = new LanguageMessage();
                text.text = message.getTextString();
                text.originalText = text.text;
                text.translatedText = message.getTranslateText_sns();
                if (!TextUtils.isEmpty(text.translatedText)) {
                    text.translateState = TranslateState.TranslateSuccess;
                }
                text.type = sent ? CallEventType.SentText : CallEventType.ReceivedText;
                event = text;
                break;
            }
            case ThreadHandler.IMAGE:
                event = media(new CountMessage(), message);
                event.type = sent ? CallEventType.SentPicture : CallEventType.ReceivedPicture;
                break;
            case ThreadHandler.VIDEO:
                event = media(new CounterMessage(), message);
                event.type = sent ? CallEventType.SentShortVideo : CallEventType.ReceivedShortVideo;
                break;
            case ThreadHandler.RECORD: {
                final TimedMessage voice = new TimedMessage();
                voice.timestamp = message.getDate() == null ? -1 : message.getDate();
                event = voice;
                break;
            }
            case ThreadHandler.STICKER: {
                final ContactMessage sticker = new ContactMessage();
                // The sticker rows' bindings load the sticker's picture from phone.
                sticker.phone = string(message.valueForKey("sticker-thumb"));
                event = sticker;
                break;
            }
            case ThreadHandler.GIFT: {
                final TranslatableMessage gift = new TranslatableMessage();
                gift.text = message.getTextString();
                // the gift as sent, which a resend sends again and a tap plays
                gift.giftId = string(message.valueForKey("gift-id"));
                // the gift's picture, from the props the app knows, which the gift rows show
                final VCProto.VPBProp giftProp = CallStats.findProp(gift.giftId);
                gift.originalText = giftProp == null ? null : giftProp.iconUrl;
                gift.title = string(message.valueForKey("gift-title"));
                gift.content = string(message.valueForKey("gift-content"));
                final Object price = message.valueForKey("price");
                gift.price = price instanceof Number ? ((Number) price).intValue() : 0;
                gift.vipOnly = Boolean.TRUE.equals(message.valueForKey("vip-only"));
                gift.language = string(message.valueForKey("language"));
                gift.translation = string(message.valueForKey("translation"));
                gift.sender = message.getSender() == null ? null : message.getSender().getEntityID();
                gift.timestamp = message.getDate() == null ? -1 : message.getDate();
                ((CallEvent) gift).type = sent ? CallEventType.SentGift : CallEventType.ReceivedGift;
                event = gift;
                break;
            }
            case ThreadHandler.DEMAND_GIFT: {
                // A peer asks for a gift: the row shows the gift it names, from the props the app
                // knows, with its button until the ask is answered ("message-reply").
                final MediaMessage demand = new MediaMessage();
                demand.giftId = string(message.valueForKey("gift-id"));
                final VCProto.VPBProp prop = CallStats.findProp(demand.giftId);
                if (prop != null) {
                    demand.giftName = prop.title;
                    demand.mime = prop.title;
                    demand.path = prop.iconUrl;
                    demand.price = prop.gemsPrice;
                }
                demand.sent = Boolean.TRUE.equals(message.valueForKey("message-reply"));
                demand.local = demand.sent;
                ((CallEvent) demand).type = CallEventType.ReceivedDemandGift;
                event = demand;
                break;
            }
            case TYPE_SHARE_CARD: {
                final SingleTextMessage card = new SingleTextMessage();
                card.body = message.getTextString();
                event = card;
                break;
            }
            case TYPE_ACCEPT_FRIEND: {
                final SingleStringMessage notice = new SingleStringMessage();
                notice.value = message.getTextString();
                event = notice;
                break;
            }
            default:
                return null;
        }
        event.setMessage(message);
        return event;
    }

    private static ExtendedEvent media(final ExtendedEvent event, final Message message) {
        event.id = message.getEntityID();
        // A picture shows its own url, a video its cover.
        final Object image = message.valueForKey("image-url");
        event.imageUrl = string(image != null ? image : message.valueForKey("cover-url"));
        // A picture is downloaded from its own url, a video from its video url.
        event.downloadUrl = string(image != null ? image : message.valueForKey("video-url"));
        event.localPath = string(message.valueForKey("local-path"));
        // A private item stays locked for its price until it is unlocked.
        event.locked = message.isNeedPay();
        final Object price = message.valueForKey("price");
        event.price = price instanceof Number ? ((Number) price).intValue() : 0;
        return event;
    }

    private static String string(final Object value) {
        return value == null ? null : value.toString();
    }

    private static boolean isSent(final Message message) {
        final User sender = message.getSender();
        return sender != null && TextUtils.equals(sender.getEntityID(), UserSession.getCurrentJid());
    }
}
