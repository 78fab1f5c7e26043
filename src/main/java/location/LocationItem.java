/*
 * Binds location messages to a chat row through ChatItemBinder, with one fixed layout and the
 * given listener.
 */
package location;

import app.chat.state.LocationMessage;
import callback.MessageListener;
import chat.adapter.ChatItemBinder;
import com.priretec.chat.R;

/** Row of a location message. */
public final class LocationItem extends ChatItemBinder<LocationMessage> {
    public LocationItem(final MessageListener listener) {
        super(listener, R.layout.chat_item_receiver_askfor_gift_pic);
    }
}
