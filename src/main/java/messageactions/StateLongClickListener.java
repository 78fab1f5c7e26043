/*
 * Forwards a long-click on a send-state row to the delegate's message listener, together with the
 * bound message and the clicked view.
 */
package messageactions;

import android.view.View;

import app.chat.state.ContactMessage;
import callback.MessageListener;

public final class StateLongClickListener implements View.OnLongClickListener {

    public final MessageStateDelegate delegate;
    public final ContactMessage message;

    public StateLongClickListener(MessageStateDelegate delegate, ContactMessage message) {
        this.delegate = delegate;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        MessageStateDelegate delegate = this.delegate;
        // The listener is read at click time, not when this object is built. A null listener makes
        // the click do nothing.
        MessageListener listener = delegate.listener;
        if (listener != null) {
            ContactMessage message = this.message;
            listener.onMessageLongClick(message, v);
        }
        // Returning false leaves the long-click unconsumed.
        return false;
    }
}
