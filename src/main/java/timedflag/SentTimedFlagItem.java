package timedflag;

import app.chat.state.TimedFlagMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a video call the user started. */
public final class SentTimedFlagItem extends ChatItemBinder<TimedFlagMessage> {
    public SentTimedFlagItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_send_video_call);
    }
}
