/*
 * Checks that a peer's text is translated once the chat footer's translate switch is on. The test
 * signs in through OpenChatTest, opens a chat with a new anchor account on the local backend,
 * flips the switch and feeds a hand-built text message through the XMPP manager. It then checks
 * three things: the stored message's translation, the backend's record of the translate call, and
 * the translated text in the row that PaidMediaTest.row lays out and finds.
 */
package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.UUID;

import app.chat.state.LanguageMessage;
import app.databinding.ChatItemReceiverTextBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoTranslateTest {

    /**
     * Runs once before the class's tests, so every test in the class talks to the same local
     * backend on this port.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** J28: with the footer's translate switch on, a peer's text is translated and its row shows the translation. */
    @Test
    public void receivedTextIsTranslated() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        View translateSwitch = chat.binding.inputView.findViewById(R.id.translationView);
        translateSwitch.performClick();
        HomeTabsTest.idle(1);
        // An alpha of exactly 1 on the open image and 0 on the closed one (zero tolerance) is how
        // the test tells that the switch is now on.
        assertEquals(1f, translateSwitch.findViewById(R.id.openImage).getAlpha(), 0f);
        assertEquals(0f, translateSwitch.findViewById(R.id.closeImage).getAlpha(), 0f);

        Message hello = new Message();
        // The id is kept so that the stored copy of this exact message can be fetched back from
        // the database afterwards.
        String id = UUID.randomUUID().toString();
        hello.setEntityID(id);
        hello.setType(ThreadHandler.TEXT);
        hello.setDate(System.currentTimeMillis());
        hello.setStatus(ThreadHandler.SENT);
        hello.setTextString("hello from Anna");
        XMPPManager.shared().receive(anchor.jid, hello);
        // About a second of sleeps, each followed by HomeTabsTest.idle, so that the translate
        // request can answer and whatever it queues for the screen can run before the checks.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        String translation = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.EntityID, id)
                .getTranslateText_sns();
        // Only the shape is checked: a bracketed prefix followed by the original text. The
        // translation is passed as the failure message, so a mismatch shows what came back.
        assertTrue(translation, translation.startsWith("[") && translation.endsWith("] hello from Anna"));
        // The backend keeps a record of calls per account. One of them must start with "translate
        // " and carry the original text as sourceText.
        assertTrue(BackendServer.get().findAccount(UserSession.getCurrentJid()).records.stream()
                .anyMatch(call -> call.startsWith("translate ") && call.contains("sourceText=hello from Anna")));
        // The row of the chat's last LanguageMessage item is where the translation must appear,
        // shown and equal to the stored one.
        ChatItemReceiverTextBinding row = DataBindingUtil.getBinding(PaidMediaTest.row(chat, LanguageMessage.class));
        assertEquals(translation, row.translatedText.getText().toString());
        assertEquals(View.VISIBLE, row.translatedText.getVisibility());
    }
}
