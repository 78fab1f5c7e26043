package com.priretec.chat.module.friends;

import com.priretec.chat.module.chat.OpenChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.utility.UIHelper;

import java.util.UUID;

import app.chat.state.SingleStringMessage;
import backend.BackendServer;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import convert.MessageConverter;
import prefs.PreferenceStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    private static void receiveAction(String fromJid, String action) throws Exception {
        receiveAction(fromJid, action, OpenChatTest.peerMessage(ThreadHandler.TEXT));
    }

    private static void receiveAction(String fromJid, String action, Message message) throws Exception {
        message.setValueForKey(action, "text-action");
        message.setValueForKey("video", "source");
        XMPPManager.shared().receive(fromJid, message);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }

    /** Opens home from the launcher and the messages tab's friends page. */
    private static FriendsFragment openFriendsPage() {
        HomeActivity home = HomeTabsTest.openHome();
        HomeTabsTest.clickTab(home, 2);
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        messages.binding.headView.getChildAt(1).performClick();
        HomeTabsTest.idle(1);
        FriendsFragment friends = (FriendsFragment) messages.binding.messagesPager.getCurrentFragment();
        return friends;
    }

    /**
     * J35: a peer's friend request is kept as unconfirmed; when the friendship is accepted the
     * peer's accept action makes them a friend, clears the request and the friends page lists them;
     * the accept, kept as its notice (type 401), shows its words in the chat.
     */
    @Test
    public void incomingRequestThenAcceptMakesAFriend() throws Exception {
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        FriendsFragment friends = openFriendsPage();

        receiveAction(anchor.jid, "FriendRequest");
        assertTrue(PreferenceStore.getInstance().getString("unconfirmed_friend_requests").contains(anchor.jid));

        // the backend joins the two once the request is accepted; the peer's client announces it
        me.friends.add(anchor.jid);
        anchor.friends.add(me.jid);
        Message notice = OpenChatTest.peerMessage(MessageConverter.TYPE_ACCEPT_FRIEND);
        notice.setTextString(MiApp.instance.getString(R.string.video_accept_friend_message));
        receiveAction(anchor.jid, "acceptFriend", notice);
        assertTrue(UIHelper.isFriend(anchor.jid));
        assertFalse(PreferenceStore.getInstance().getString("unconfirmed_friend_requests").contains(anchor.jid));
        assertEquals(1, friends.binding.recyclerView.getAdapter().items.size());
        assertEquals(anchor.jid, ((FriendItem) friends.binding.recyclerView.getAdapter().items.get(0)).card.jid);

        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        View row = chat.recyclerView.getLayoutManager().findViewByPosition(chat.adapter.getItems().indexOf(
                chat.adapter.getItems().stream().filter(SingleStringMessage.class::isInstance).findFirst().get()));
        assertEquals("I accepted your friend request, let's chat!",
                ((TextView) row.findViewById(R.id.textContent)).getText().toString());
    }

    /**
     * J35: a peer's incoming friend request heads the friends page as a request row; its accept
     * button makes the peer a friend on the backend, and the page then lists the friend instead.
     */
    @Test
    public void incomingRequestIsAcceptedOnTheFriendsPage() throws Exception {
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        FriendsFragment friends = openFriendsPage();

        // the peer's friend_apply_v2 reached the backend, and its client tells us
        me.friendRequests.add(anchor.jid);
        receiveAction(anchor.jid, "FriendRequest");
        assertEquals(anchor.jid, ((FriendRequestItem) friends.binding.recyclerView.getAdapter().items.get(0)).jid);
        View row = friends.binding.recyclerView.getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertEquals("Anna", ((TextView) row.findViewById(R.id.dialog_connection_conflict_2)).getText().toString());

        row.findViewById(R.id.item_friend_request_2).performClick();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        assertTrue(me.friends.contains(anchor.jid));
        assertTrue(UIHelper.isFriend(anchor.jid));
        assertEquals(1, friends.binding.recyclerView.getAdapter().items.size());
        assertEquals(anchor.jid, ((FriendItem) friends.binding.recyclerView.getAdapter().items.get(0)).card.jid);
    }
}
