package attachment;

import app.chat.state.FileMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a request for a private picture. */
public final class FileItem extends ChatItemBinder<FileMessage> {
    public FileItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_askfor_gift_pic);
    }
}
