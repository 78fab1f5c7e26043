package chat.manager;

import java.util.ArrayList;

/**
 * Holds the listeners that are told when a message of a conversation changes.
 */
public final class SessionHelper {
    public final ArrayList<ThreadMessageListener> listeners = new ArrayList<>();
}
