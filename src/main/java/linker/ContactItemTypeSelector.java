package linker;

import app.chat.state.ContactMessage;
import chat.adapter.ChatItemBinder;
import com.drakeet.multitype.JavaClassLinker;
import messageactions.MessageStateDelegate;
import messageactions.TextMessageDelegate;

public final class ContactItemTypeSelector implements JavaClassLinker {
    @Override
    public Class<?> index(final int position, final Object data) {
        final ContactMessage message = (ContactMessage) data;
        // The user's own messages take the sent binder, all others the received one.
        return ChatItemBinder.isSent(message) ? MessageStateDelegate.class : TextMessageDelegate.class;
    }
}
