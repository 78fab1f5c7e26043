package listener;

import android.view.View;

/**
 * Told about taps on the rows of a video-call history or conversation list; each screen handles
 * the taps it offers.
 */
public interface HistoryItemListener {
    /** Long press on a row: shows the row's actions next to view. */
    default void showPopup(View view, Object item) {
    }

    /** Opens the chat with the user of the row. */
    default void openChat(Object item) {
    }

    /** Opens the profile of the user of the row. */
    default void openUserDetail(Object item) {
    }
}
