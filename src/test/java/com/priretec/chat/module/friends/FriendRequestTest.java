package com.priretec.chat.module.friends;

import com.priretec.chat.module.chat.OpenChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.priretec.chat.R;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.messages.converstions.MiConversationListFragment;
import com.priretec.chat.utility.UIHelper;

import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import backend.BackendServer;
import event.CallEvent;
import io.reactivex.Observable;
import session.UserSession;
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

    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }

    /** The other user's own device asks the backend: the app's request, signed in as that user. */
    public static void onDevice(BackendServer.Account user, Observable<?> request) throws Exception {
        VCProto.UserInfo mine = UserSession.getInstance().getUserInfo();
        VCProto.UserInfo theirs = new VCProto.UserInfo();
        theirs.jid = user.jid;
        theirs.vcToken = user.token;
        UserSession.getInstance().setUserInfo(theirs);
        request.blockingFirst();
        UserSession.getInstance().setUserInfo(mine);
        settle();
    }

    /** Opens home's messages tab and its friends page. */
    public static FriendsFragment openFriendsPage(HomeActivity home) {
        HomeTabsTest.clickTab(home, 2);
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        messages.binding.headView.getChildAt(1).performClick();
        HomeTabsTest.idle(1);
        FriendsFragment friends = (FriendsFragment) messages.binding.messagesPager.getCurrentFragment();
        return friends;
    }

    /**
     * J35: the user's request (the call's friend_apply_v2) accepted on the peer's own device reaches
     * the user as the backend's notice: the peer becomes a friend, the friends page lists them, and
     * the notice adds no row to the chat or the conversation list.
     */
    @Test
    public void sentRequestAcceptedByThePeerMakesAFriend() throws Exception {
        BackendServer.Account peer = HomeTabsTest.signInVisitor();
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        FriendsFragment friends = openFriendsPage(HomeTabsTest.openHome());

        ApiHelper.requestFriendInvite(peer.jid, "auto", "", null);
        settle();
        onDevice(peer, ApiProvider.handleFriendRequest(RequestParams.create().put("targetJid", me.jid).put("isAccept", 1)));
        assertTrue(UIHelper.isFriend(peer.jid));
        assertEquals(1, friends.binding.recyclerView.getAdapter().items.size());
        assertEquals(peer.jid, ((FriendItem) friends.binding.recyclerView.getAdapter().items.get(0)).card.jid);
        MessagesFragment messages = (MessagesFragment) friends.getParentFragment();
        messages.binding.headView.getChildAt(0).performClick();
        settle();
        assertNull(((MiConversationListFragment) messages.binding.messagesPager.getCurrentFragment()).findConversation(peer.jid));
        assertFalse(OpenChatTest.openChat(peer.jid).adapter.getItems().stream().anyMatch(CallEvent.class::isInstance));
    }

    /**
     * J35: a peer's incoming friend request heads the friends page as a request row; its accept
     * button makes the peer a friend on the backend, and the page then lists the friend instead.
     */
    @Test
    public void incomingRequestIsAcceptedOnTheFriendsPage() throws Exception {
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        FriendsFragment friends = openFriendsPage(HomeTabsTest.openHome());

        // the peer asks from their own device, as a call's friend button does
        onDevice(anchor, ApiProvider.friendInvite(RequestParams.create().put("targetJid", me.jid).put("channel", "video")));
        assertEquals(anchor.jid, ((FriendRequestItem) friends.binding.recyclerView.getAdapter().items.get(0)).jid);
        View row = friends.binding.recyclerView.getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertEquals("Anna", ((TextView) row.findViewById(R.id.dialog_connection_conflict_2)).getText().toString());

        row.findViewById(R.id.item_friend_request_2).performClick();
        settle();
        assertTrue(me.friends.contains(anchor.jid));
        assertTrue(UIHelper.isFriend(anchor.jid));
        assertEquals(1, friends.binding.recyclerView.getAdapter().items.size());
        assertEquals(anchor.jid, ((FriendItem) friends.binding.recyclerView.getAdapter().items.get(0)).card.jid);
    }
}
