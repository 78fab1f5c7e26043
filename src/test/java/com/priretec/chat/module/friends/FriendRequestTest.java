package com.priretec.chat.module.friends;

import com.priretec.chat.module.chat.OpenChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.messages.converstions.MiConversationListFragment;
import com.priretec.chat.utility.UIHelper;

import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.List;

import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import event.CallEvent;
import io.reactivex.Observable;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * J35: a peer who asked and wrote opens, from the messages tab, on his request row; its button
     * befriends him at the chat's friend price, the chat shows the input, and a text reaches him.
     * A request arriving while a stranger's chat is open shows the row there too.
     */
    @Test
    public void peersRequestShowsInHisChat() throws Exception {
        BackendServer.get().requestFriendPrice = 60;
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account teo = BackendServer.get().addAnchor("Teo", "US");
        XMPPManager.register(teo.jid, new XMPPManager());
        HomeActivity home = HomeTabsTest.openHome();
        onDevice(teo, ApiProvider.friendInvite(RequestParams.create().put("targetJid", me.jid).put("channel", "video")));
        Message hello = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        hello.setTextString("hi");
        XMPPManager.shared().receive(teo.jid, hello);

        HomeTabsTest.clickTab(home, 2);
        RecyclerView rows = ((MiConversationListFragment) ((MessagesFragment) home.currentFragment).binding.messagesPager.getCurrentFragment()).binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MiMessageUserFragment chat = OpenChatTest.openStartedChat();
        TextView status = chat.binding.topContainer.findViewById(R.id.statusText);
        assertTrue(status.isShown());
        assertEquals("Wants to be your friend", status.getText().toString());
        long coins = 100;
        me.gems = 10; // too few: the backend refuses, and the button offers the request again
        TextView button = chat.binding.topContainer.findViewById(R.id.actionButton);
        button.performClick();
        settle();
        assertEquals("Add friend", button.getText().toString());
        assertTrue(button.isClickable() && !me.friends.contains(teo.jid));
        me.gems = coins;
        button.performClick();
        settle();
        assertTrue(me.friends.contains(teo.jid));
        assertEquals(coins - 60, me.gems);
        assertNull(chat.binding.topContainer.findViewById(R.id.actionButton));
        EditText input = (EditText) chat.binding.inputView.getFocusView();
        assertTrue(input.isShown());
        input.setText("hi Teo");
        chat.binding.inputView.findViewById(R.id.iv_send).performClick();
        settle();
        List<Message> received = DaoCore.fetchEntityWithProperty(co.chatsdk.core.dao.Thread.class, ThreadDao.Properties.EntityID, me.jid).getMessages();
        assertEquals("hi Teo", received.get(received.size() - 1).getTextString());

        BackendServer.Account anna = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment stranger = OpenChatTest.openChat(anna.jid);
        assertNull(stranger.binding.topContainer.findViewById(R.id.actionButton));
        onDevice(anna, ApiProvider.friendInvite(RequestParams.create().put("targetJid", me.jid).put("channel", "video")));
        assertTrue(stranger.binding.topContainer.findViewById(R.id.actionButton).isShown());
    }

    /**
     * J35: a peer who asked is befriended from his chat's footer (Add friend, then the price's
     * confirm): charged once at the chat's friend price, his request row goes and the input shows.
     */
    @Test
    public void footersAddFriendTakesThePeersRequestRow() throws Exception {
        BackendServer.get().requestFriendPrice = 40;
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account tancredi = BackendServer.get().addAnchor("Tancredi", "US");
        me.gems = 100;
        HomeTabsTest.openHome();
        onDevice(tancredi, ApiProvider.friendInvite(RequestParams.create().put("targetJid", me.jid).put("channel", "video")));
        MiMessageUserFragment chat = OpenChatTest.openChat(tancredi.jid);
        assertTrue(chat.binding.topContainer.findViewById(R.id.actionButton).isShown());
        long coins = me.gems;
        chat.binding.inputView.findViewById(R.id.animationView_3).performClick();
        HomeTabsTest.idle(1);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.confirmButton) != null) {
                shown.findViewById(R.id.confirmButton).performClick();
                break;
            }
        }
        settle();
        assertTrue(me.friends.contains(tancredi.jid));
        assertEquals(coins - 40, me.gems);
        assertNull(chat.binding.topContainer.findViewById(R.id.actionButton));
        assertTrue(chat.binding.inputView.getFocusView().isShown());
    }
}
