/*
 * Drives the chat screen under Robolectric against the local backend to check two things. The
 * first test checks that a typed text is stored as sent and also reaches a peer's client. The
 * second checks that a text sent offline is stored as failed and is sent again from its failed
 * mark. Each test signs in, adds a peer account, opens its chat, types into the input view's focus
 * view and clicks the send icon. It then waits in short sleep-and-idle rounds before last reads
 * the newest stored message of a thread.
 */
package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.List;

import app.chat.state.LanguageMessage;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendTextTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class on port 18080; sign-in, the added peer account and the open
        // chat in both tests depend on it.
        BackendServer.start(18080);
    }

    /** J21: text typed in the chat's input and sent is stored as sent and reaches the peer's chat client. */
    @Test
    public void typedTextIsSentToThePeer() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        XMPPManager peer = new XMPPManager();
        // Registering a separate XMPPManager under the peer's jid gives the sent text a receiving
        // client, so the final assertion has a peer-side copy to find.
        XMPPManager.register(anchor.jid, peer);
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        EditText input = (EditText) fragment.binding.inputView.getFocusView();
        input.setText("hi Anna");
        fragment.binding.inputView.findViewById(R.id.iv_send).performClick();
        // Ten rounds of a 100 ms sleep and one idle step give the send about a second to finish
        // before the stored message is read.
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        Message sent = last(anchor.jid);
        assertEquals("hi Anna", sent.getTextString());
        // getStatus returns a boxed value; the int cast unboxes it so it compares against the int
        // constant.
        assertEquals(ThreadHandler.SENT, (int) sent.getStatus());
        String me = UserSession.getCurrentJid();
        // The same text must be the newest message of the thread keyed by the current user's own
        // jid, which is the copy on the peer's side.
        assertEquals("hi Anna", last(me).getTextString());
    }

    /** J21: a text sent while offline is stored as failed; a tap on its failed mark sends it again. */
    @Test
    public void failedTextIsResentFromItsMark() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        XMPPManager.register(anchor.jid, new XMPPManager());
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        // Going offline only after openChat lets the chat open normally, so only the send runs
        // without a connection.
        XMPPManager.shared().online = false;

        EditText input = (EditText) fragment.binding.inputView.getFocusView();
        input.setText("hi Anna");
        fragment.binding.inputView.findViewById(R.id.iv_send).performClick();
        settle();
        Message failed = last(anchor.jid);
        assertEquals(ThreadHandler.FAILED, (int) failed.getStatus());

        // Back online before the tap on the mark, so the resend can succeed.
        XMPPManager.shared().online = true;
        // The mark is looked up inside the row of the LanguageMessage item, and must be visible
        // while the message is failed.
        View mark = PaidMediaTest.row(fragment, LanguageMessage.class).findViewById(R.id.sendStateView);
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        settle();

        Message resent = last(anchor.jid);
        // An equal entity ID shows that the resend reuses the stored message rather than adding a
        // second one.
        assertEquals(failed.getEntityID(), resent.getEntityID());
        assertEquals(ThreadHandler.SENT, (int) resent.getStatus());
        assertEquals("hi Anna", last(UserSession.getCurrentJid()).getTextString());
    }

    /**
     * Ten rounds of a 100 ms sleep followed by one idle step, about one second in all, for work
     * that finishes off the main thread.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }

    /**
     * Looks up the thread whose EntityID equals the jid and returns its newest message; a missing
     * thread fails the assertion, and an empty message list throws on get(-1).
     */
    private static Message last(String threadJid) {
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, threadJid);
        assertNotNull(thread);
        List<Message> messages = thread.getMessages();
        return messages.get(messages.size() - 1);
    }
}
