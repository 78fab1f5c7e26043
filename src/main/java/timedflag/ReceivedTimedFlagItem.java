package timedflag;

import app.chat.state.TimedFlagMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a video call the other user started. */
public final class ReceivedTimedFlagItem extends ChatItemBinder<TimedFlagMessage> {
    public ReceivedTimedFlagItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_video_call);
    }
}
