package callback;

import android.view.View;

import event.CallEvent;

/** Told about taps on the rows of a chat list. */
public interface MessageListener {
    void onMessageClick(CallEvent message);

    /** A tap on a row; view is the row, whose tag is its holder. */
    default void onMessageClick(CallEvent message, View view) {
        onMessageClick(message);
    }

    void onMessageLongClick(CallEvent message, View view);

    void onAvatarClick(CallEvent message, View view);
}
