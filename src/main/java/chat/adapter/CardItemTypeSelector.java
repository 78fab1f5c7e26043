package chat.adapter;

import app.chat.state.SingleTextMessage;
import card.CardItem;
import recycler.ItemTypeSelector;

public final class CardItemTypeSelector implements ItemTypeSelector {
    @Override
    public Class<?> getItemClass(final Object data) {
        // The cast throws on data that is not a SingleTextMessage; every one renders as CardItem.
        final SingleTextMessage message = (SingleTextMessage) data;
        return CardItem.class;
    }
}
