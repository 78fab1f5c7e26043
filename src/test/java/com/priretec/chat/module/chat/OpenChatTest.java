package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.ArrayList;
import java.util.List;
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
        return openStartedChat();
    }

    /** Opens the chat screen the app has just started. */
    public static MiMessageUserFragment openStartedChat() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiMessageChatActivity.class.getName(), intent.getComponent().getClassName());
        MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        return (MiMessageUserFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * J20: the chat with a peer opens on the thread with that peer and shows its newest page of 45
     * messages; scrolling to the top loads the older ones.
     */
    @Test
    public void chatOpensOnThePeersThread() throws Exception {
        signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        for (int i = 1; i <= 45; i++) {
            Message text = peerMessage(ThreadHandler.TEXT);
            text.setTextString(i == 45 ? "hello from Anna" : "message " + i);
            XMPPManager.shared().receive(anchor.jid, text);
        }

        MiMessageUserFragment fragment = openChat(anchor.jid);
        assertEquals(anchor.jid, fragment.actionItem.thread.getEntityID());
        assertEquals("hello from Anna", texts(fragment).get(29));
        RecyclerView rows = fragment.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // the finger goes on up past the top, over the row shown while the older page loads
        rows.scrollBy(0, -100000);
        rows.scrollBy(0, -100000);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        List<String> texts = texts(fragment);
        assertEquals(45, texts.size());
        assertEquals("message 1", texts.get(0));
        assertEquals("hello from Anna", texts.get(44));
    }

    /**
     * J20: a message of a type the chat doesn't show among the newest page leaves fewer rows than a page;
     * scrolling to the top still loads the older texts, each once.
     */
    @Test
    public void olderTextsLoadPastAHiddenMessage() throws Exception {
        signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        List<String> sent = new ArrayList<>();
        for (int i = 1; i <= 45; i++) {
            Message text = peerMessage(ThreadHandler.TEXT);
            text.setTextString("message " + i);
            XMPPManager.shared().receive(anchor.jid, text);
            sent.add("message " + i);
            if (i == 40) {
                // a type this chat doesn't show
                XMPPManager.shared().receive(anchor.jid, peerMessage(5));
            }
        }

        MiMessageUserFragment fragment = openChat(anchor.jid);
        RecyclerView rows = fragment.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 4; i++) {
            rows.scrollBy(0, -100000);
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        assertEquals(sent, texts(fragment));
    }

    /** The texts of the chat's rows, top to bottom. */
    private static List<String> texts(MiMessageUserFragment fragment) {
        List<String> texts = new ArrayList<>();
        for (Object item : fragment.adapter.getItems()) {
            if (item instanceof BaseTranslatableMessage) {
                texts.add(((BaseTranslatableMessage) item).text);
            }
        }
        return texts;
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
