/*
 * Links every SingleStringMessage to MessageItemBinder, whatever its position or content. data is
 * cast first, so an item of another type throws ClassCastException.
 */
package chat.adapter;

import app.chat.state.SingleStringMessage;
import com.drakeet.multitype.JavaClassLinker;
import app.chat.message.MessageItemBinder;

public final class MessageItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final SingleStringMessage message = (SingleStringMessage) data;
        // One binder for every item of this class.
        return MessageItemBinder.class;
    }
}
