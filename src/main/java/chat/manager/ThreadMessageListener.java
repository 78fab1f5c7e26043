package chat.manager;

import event.CallEvent;

public interface ThreadMessageListener {

    void onMessageClick(CallEvent messageWrapper);

    /**
     * Unlike MessageListener, long press here carries no view.
     */
    void onMessageLongPress(CallEvent messageWrapper);

    void onThreadMessageAction(co.chatsdk.core.dao.Thread thread, CallEvent messageWrapper);

    /** A message of the thread changed, for example its translation arrived. */
    void onMessageUpdated(CallEvent messageWrapper);
}
