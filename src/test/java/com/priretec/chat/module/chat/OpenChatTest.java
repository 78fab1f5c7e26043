package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.UUID;

import app.chat.state.BaseTranslatableMessage;
import backend.BackendServer;
import login.LoginDialogs;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenChatTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** Signs a new visitor in through the app's API, as the sign-in chooser's callback does. */
    public static void signIn() {
        VCProto.LoginResponse login = ApiProvider.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginToken", "")
                .put("loginChannel", LoginDialogs.CHANNEL_VISITOR).put("jid", "")).blockingFirst();
        LoginDialogs.signIn(login.userInfo);
    }

    /** A message as the peer's chat client sends it: a new id, the type, sent now. */
    public static Message peerMessage(int type) {
        Message message = new Message();
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(type);
        message.setDate(System.currentTimeMillis());
        message.setStatus(ThreadHandler.SENT);
        return message;
    }

    /** Opens the 1:1 chat the way a conversation row opens it. */
    public static MiMessageUserFragment openChat(String jid) throws Exception {
        MiMessageChatActivity.start(MiApp.instance, jid, "message", "message");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiMessageChatActivity.class.getName(), intent.getComponent().getClassName());
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        return (MiMessageUserFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** J20: the chat with a peer opens on the thread with that peer and shows its history. */
    @Test
    public void chatOpensOnThePeersThread() throws Exception {
        signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message hello = peerMessage(ThreadHandler.TEXT);
        hello.setTextString("hello from Anna");
        XMPPManager.shared().receive(anchor.jid, hello);

        MiMessageUserFragment fragment = openChat(anchor.jid);
        assertEquals(anchor.jid, fragment.actionItem.thread.getEntityID());
        boolean shown = false;
        for (Object item : fragment.adapter.getItems()) {
            shown |= item instanceof BaseTranslatableMessage
                    && "hello from Anna".equals(((BaseTranslatableMessage) item).text);
        }
        assertTrue(shown);
    }

    /** I13: the chat header shows the peer's name, and the online state in its own place below it. */
    @Test
    public void headerShowsThePeersName() throws Exception {
        signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");

        MiMessageUserFragment fragment = openChat(anchor.jid);
        android.view.View header = fragment.binding.titleBar.mChatHeaderBinding.getRoot();
        assertEquals("Anna", ((android.widget.TextView) header.findViewById(R.id.name)).getText().toString());
        assertEquals(fragment.getString(R.string.status_offline),
                fragment.binding.titleBar.mChatHeaderBinding.title.getText().toString());
    }
}
