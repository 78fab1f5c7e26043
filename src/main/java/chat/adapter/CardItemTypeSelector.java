/*
 * Resolves every SingleTextMessage row to CardItem, the only binder ChatMessageAdapter registers
 * for that class; any other data fails the cast.
 */
package chat.adapter;

import app.chat.state.SingleTextMessage;
import card.CardItem;
import com.drakeet.multitype.JavaClassLinker;

public final class CardItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final SingleTextMessage message = (SingleTextMessage) data;
        return CardItem.class;
    }
}
