/*
 * Chooses SentTextItem for a LanguageMessage whose type is SentText and ReceivedTextItem for any
 * other type, so every type other than SentText is drawn as received.
 */
package chat.adapter;

import app.chat.state.LanguageMessage;
import event.CallEventType;
import com.drakeet.multitype.JavaClassLinker;
import text.ReceivedTextItem;
import text.SentTextItem;

public final class TextItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final LanguageMessage state = (LanguageMessage) data;
        return state.type == CallEventType.SentText
                ? SentTextItem.class : ReceivedTextItem.class;
    }
}
