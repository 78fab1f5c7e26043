/*
 * Passes row clicks and long clicks on to the chat fragment only while the adapter's thread id is
 * non-empty and matches ChatManager's active thread, and it checks this again on each event.
 * Avatar clicks are passed on without any check. The fragment is held as a MessageListener, so it
 * must implement that interface.
 */
package chat.adapter;

import android.view.View;

import com.priretec.chat.module.chat.content.MiAbsMessageFragment;

import callback.MessageListener;
import event.CallEvent;
import chat.manager.ChatManager;

public final class ForwardingMessageListener implements MessageListener {

    public final ChatMessageAdapter adapter;
    public final MessageListener listener;

    public ForwardingMessageListener(final ChatMessageAdapter adapter,
                                     final MiAbsMessageFragment listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onMessageClick(final CallEvent message) {
        // For example, an adapter for thread "t2" drops the click while "t1" is active.
        if (ChatManager.isInvalidThread(adapter.threadId)) {
            return;
        }
        listener.onMessageClick(message);
    }

    /** A tap on a row keeps the row's view, which the fragment reads for pictures and gifts. */
    @Override
    public void onMessageClick(final CallEvent message, final View view) {
        if (ChatManager.isInvalidThread(adapter.threadId)) {
            return;
        }
        listener.onMessageClick(message, view);
    }

    @Override
    public void onMessageLongClick(CallEvent message, View view) {
        if (ChatManager.isInvalidThread(adapter.threadId)) {
            return;
        }
        listener.onMessageLongClick(message, view);
    }

    @Override
    public void onAvatarClick(CallEvent message, View view) {
        listener.onAvatarClick(message, view);
    }
}
