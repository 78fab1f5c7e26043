/*
 * Chooses SentGiftItem for a TranslatableMessage whose type is SentGift and ReceivedGiftItem for
 * any other type; the data must also be a CallEvent so its type can be read.
 */
package chat.adapter;

import app.chat.state.TranslatableMessage;
import event.CallEvent;
import event.CallEventType;
import gift.ReceivedGiftItem;
import gift.SentGiftItem;
import com.drakeet.multitype.JavaClassLinker;

public final class GiftItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final TranslatableMessage state = (TranslatableMessage) data;
        return ((CallEvent) state).type == CallEventType.SentGift
                ? SentGiftItem.class : ReceivedGiftItem.class;
    }
}
