package textmessage;

import app.binding.BindingDelegate;
import app.chat.state.TextMessage;
import app.databinding.ChatItemRecViloateBinding;
import com.priretec.chat.R;

/** Row of a plain notice in a chat, such as a warning about the content of a message. */
public final class TextMessageBinder extends BindingDelegate<TextMessage, ChatItemRecViloateBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.chat_item_rec_viloate;
    }

    @Override
    public int getBindingVariableId() {
        return 44;
    }
}
