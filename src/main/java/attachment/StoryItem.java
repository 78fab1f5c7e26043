/*
 * Binds each StoryMessage of the chat list to the received story question layout, handing the
 * listener to ChatItemBinder.
 */
package attachment;

import app.chat.state.StoryMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a story question. */
public final class StoryItem extends ChatItemBinder<StoryMessage> {
    public StoryItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_story_qa);
    }
}
