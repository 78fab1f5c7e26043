package app.chat.message;

import android.view.View;

import app.chat.state.SingleStringMessage;

/**
 * Long-click listener for message items.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {

    public final MessageItemBinder binder;
    public final SingleStringMessage message;

    /**
     * Creates a long-click listener bound to a specific message.
     *
     * @param binder  binder that holds the message action listener
     * @param message message represented by the clicked item
     */
    public MessageLongClickListener(MessageItemBinder binder, SingleStringMessage message) {
        this.binder = binder;
        this.message = message;
    }

    /**
     * Does nothing when the binder has no listener.
     */
    @Override
    public boolean onLongClick(View v) {
        // Notify the listener so it can show actions for the message.
        if (binder.listener != null) {
            binder.listener.onMessageLongClick(message, v);
        }

        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling still runs.
        return false;
    }
}
