package payweb;

import androidx.collection.ArrayMap;

/** What the order history page may ask of the screen that shows it. */
public interface HistoryListener {
    /** The page is done: the screen closes. */
    void close();

    /** The token the page reads the user's orders with. */
    String getOrderId();

    /** The user asks for help with an order, from the page part named by source. */
    void openOrderHelp(String source, ArrayMap params);
}
