package chat.adapter;

import app.chat.state.TranslatableMessage;
import event.CallEventType;
import gift.ReceivedGiftItem;
import gift.SentGiftItem;
import recycler.ItemTypeSelector;

public final class GiftItemTypeSelector implements ItemTypeSelector {
    @Override
    public Class<?> getItemClass(final Object data) {
        final TranslatableMessage state = (TranslatableMessage) data;
        // Only SentGift picks the sent binder; any other type renders as a received gift.
        return state.type == CallEventType.SentGift
                ? SentGiftItem.class : ReceivedGiftItem.class;
    }
}
