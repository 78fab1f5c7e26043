package com.priretec.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.footer.QuickReplyFooterTest;
import com.priretec.chat.module.friends.FriendRequestItem;
import com.priretec.chat.module.friends.FriendRequestTest;
import com.priretec.chat.module.friends.FriendsFragment;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.module.live.OutgoingCallTest;
import com.priretec.chat.module.live.view.GiftsView;

import account.CoinWallet;
import api.MatchApi;
import app.call.CallMode;
import app.databinding.HomeBinding;
import app.databinding.InfoBaseBinding;
import app.databinding.InputBarBinding;
import app.databinding.ItemChatFooterBinding;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallFragment3;
import backend.BackendServer;
import call.CallBlurManager;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import login.LoginDialogs;
import session.UserSession;
import matchmodel.MatchResponse;
import java.util.List;
import com.priretec.chat.module.messages.history.VideoHistoryTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class RandomMatchTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J44: another user waits in the match pool; home first asks to agree to the terms, then the
     * idle match tab shows nothing of the call screens over its button and filter, its button
     * matches the two (this side's jid is the larger one), the success dialog shows the matched
     * user's card, and accepting places the match call, which rings on the other side; once the
     * other side answers, the two talk, the chat input opening clear of the skip button and
     * showing its words, its field keeping the focus as lines are typed, its gift panel the
     * wallet's coins, until this user skips; the page then matches the next waiting user, whose
     * call connects with their video clear of the matching screen and the bar down, and a gift
     * touched on the panel reaches them, until the next skip; the page matches a third user, who
     * never connects, and drops them 15 s later; the page matches again, and leaving from the exit
     * panel returns to the idle tab.
     * J35/J40: the chat of the second user, asked in the call, shows the input; its call rings on her phone.
     */
    @Test
    public void matchButtonMatchesAWaitingUserAndCalls() throws Exception {
        BackendServer.get().showAcceptStep = true;
        // the other user asks for a match from their own device and waits; their account is
        // made first, so this side's jid is the larger one
        BackendServer.Account peer = HomeTabsTest.signInVisitor();
        peer.vcard.nickName = "Timo";
        MatchApi.shared().matchUsers("en", "both", "", null, 100, 100, 100, 0, false, 13, 0,
                "com.priretec.chat", 0, "", "").subscribe();
        new XMPPManager().core.setCurrentUserEntityID(peer.jid);
        XMPPCallManager peerCalls = new XMPPCallManager();
        XMPPCallManager.register(peer.jid, peerCalls);
        // a second user, who asks for a match later
        BackendServer.Account next = HomeTabsTest.signInVisitor();
        XMPPManager nextChat = new XMPPManager();
        nextChat.core.setCurrentUserEntityID(next.jid);
        XMPPManager.register(next.jid, nextChat);
        XMPPCallManager nextCalls = new XMPPCallManager();
        XMPPCallManager.register(next.jid, nextCalls);
        BackendServer.Account last = HomeTabsTest.signInVisitor();
        new XMPPManager().core.setCurrentUserEntityID(last.jid);
        VCProto.LoginResponse mine = ApiProvider.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginToken", "")
                .put("loginChannel", LoginDialogs.CHANNEL_VISITOR).put("jid", "")).blockingFirst();
        // this user holds 600 coins
        BackendServer.Account me = BackendServer.get().findAccount(mine.userInfo.jid);
        me.gems = 600;

        LoginDialogs.signIn(mine.userInfo);
        HomeActivity home = HomeTabsTest.openHome();
        ShadowDialog.getLatestDialog().findViewById(R.id.match_remind_dialog_2).performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean("agreed_to_terms_of_service"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        FaChatMatchFragment match = (FaChatMatchFragment) home.currentFragment;
        // the idle tab: no call button, and no part of the friend button, lies over "Start
        // matching" or the filter
        VideoCallFragment3 room = match;
        ViewGroup friend = (ViewGroup) match.binding.callControls.friendButton.getChildAt(0);
        for (View piece : new View[]{room.binding.headerBinding.callHangup, match.binding.callControls.giftButton,
                match.binding.callControls.switchButton, friend.getChildAt(0), friend.findViewById(R.id.titleView), friend.getChildAt(2)}) {
            assertFalse(seen(piece));
        }
        match.animationHolder.binding.matchButton.performClick();
        OutgoingCallTest.idle(2);

        MatchSuccessDialog success = (MatchSuccessDialog) match.getChildFragmentManager()
                .findFragmentByTag("MatchSuccessDialog");
        assertEquals(peer.jid, success.targetJid);
        success.binding.captionText.performClick();
        OutgoingCallTest.idle(1);

        Call call = match.call;
        assertNotNull(call);
        assertEquals(peer.jid, call.getCallee());
        assertEquals(Call.CallType.MATCH, call.getCallType());
        assertEquals(Call.CallState.RINGING, peerCalls.getCallById(call.getSid()).getCallState());

        // the matched user accepts and their side joins: the two talk past the 15 s connect
        // timers, until this user taps skip
        Call peerCall = peerCalls.getCallById(call.getSid());
        peerCalls.sendCallAccept(peerCall.getSid());
        OutgoingCallTest.idle(1);
        OutgoingCallTest.joinChannel(peerCall, peer.jid);
        OutgoingCallTest.idle(16);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        assertEquals(Call.CallState.ESTABLISHED, peerCall.getCallState());
        // the friend button shows its word beside it, the skip button its word over it, and the
        // skip works by now
        TextView friendWord = room.binding.callWidgets.friendButton.findViewById(R.id.titleView);
        assertEquals(match.getString(R.string.video_friend_add), friendWord.getText().toString());
        assertTrue(seen(friendWord) && friendWord.getGlobalVisibleRect(new Rect()));
        // its tap asks the matched user for friendship (friend_apply_v2; FriendRequestTest takes
        // the backend's notice on the other side)
        ((InfoBaseBinding) DataBindingUtil.getBinding(room.binding.callWidgets.friendButton.getChildAt(0))).iconView.performClick();
        OutgoingCallTest.idle(1);
        assertTrue(peer.friendRequests.contains(mine.userInfo.jid));
        // the matched user accepts on their own device: the call says the two are friends now
        FriendRequestTest.onDevice(peer, ApiProvider.handleFriendRequest(RequestParams.create().put("targetJid", mine.userInfo.jid).put("isAccept", 1)));
        assertEquals("You and Timo are friends now", ShadowToast.getTextOfLatestToast());
        assertTrue(QuickReplyFooterTest.showsWordOver(match.binding.callControls.skipButton));
        assertTrue(match.binding.callControls.skipButton.isEnabled());
        // the chat button opens the input: its field lies clear of the skip button, the
        // translation switch shows its word, and the gift button shows with its word, before and after typing
        room.binding.callWidgets.getRoot().findViewById(R.id.app_toast_3).performClick();
        OutgoingCallTest.idle(1);
        InputBarBinding input = (InputBarBinding) room.binding.callWidgets.inputView.binding;
        Rect skip = new Rect();
        Rect field = new Rect();
        assertTrue(match.binding.callControls.skipButton.getGlobalVisibleRect(skip) && input.inputField.getGlobalVisibleRect(field));
        assertFalse(Rect.intersects(skip, field));
        assertTrue(QuickReplyFooterTest.showsWordOver(input.getRoot().findViewById(R.id.translationView)));
        assertTrue(QuickReplyFooterTest.showsWordOver(input.iconView));
        // lines that grow the field lay the bar out again, and the field keeps the focus
        input.inputField.setText("Hi\nthere\nthree");
        OutgoingCallTest.idle(1);
        assertTrue(input.inputField.hasFocus());
        input.inputField.setText("Hi");
        assertTrue(QuickReplyFooterTest.showsWordOver(input.iconView));
        // its gift button opens the panel, which shows the wallet's coins; the call ends with it open
        input.iconView.performClick();
        OutgoingCallTest.idle(1);
        GiftsView gifts = room.binding.callWidgets.giftsView;
        assertTrue(gifts.isShown() && CoinWallet.getInstance().getCoins() > 0);
        assertEquals(String.valueOf(CoinWallet.getInstance().getCoins()),
                ((TextView) gifts.findViewById(R.id.giftCoins)).getText().toString());
        // a second user waits meanwhile: after the skip the page matches them; once they answer,
        // their video shows with nothing of the matching screen over it, until the next skip
        MatchApi.shared().matchUsersOf(next.jid, "both", null, "").subscribe();
        match.binding.callControls.skipButton.performClick();
        OutgoingCallTest.idle(1);
        assertTrue(peerCall.isCallEnded());
        assertMatchingAgain(match);
        success = (MatchSuccessDialog) match.getChildFragmentManager().findFragmentByTag("MatchSuccessDialog");
        assertEquals(next.jid, success.targetJid);
        success.binding.captionText.performClick();
        OutgoingCallTest.idle(1);
        peerCall = nextCalls.getCallById(match.call.getSid());
        nextCalls.sendCallAccept(peerCall.getSid());
        OutgoingCallTest.idle(1);
        OutgoingCallTest.joinChannel(peerCall, next.jid);
        OutgoingCallTest.idle(16);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        assertFalse(seen(match.binding.callControls.matchingTitle) || seen(match.binding.matchingMask));
        // this user asks them for friendship too
        ((InfoBaseBinding) DataBindingUtil.getBinding(room.binding.callWidgets.friendButton.getChildAt(0))).iconView.performClick();
        // the last call ended with the gift panel open: in this call the bar rests at the bottom and
        // the gift button's first tap shows the panel again
        assertEquals(0f, room.binding.callWidgets.inputView.getTranslationY(), 0f);
        room.binding.callWidgets.getRoot().findViewById(R.id.app_toast_3).performClick();
        OutgoingCallTest.idle(1);
        input.inputField.setText("Hi");
        input.iconView.performClick();
        OutgoingCallTest.idle(1);
        assertTrue(gifts.isShown() && gifts.getAlpha() == 1f);
        // a gift touched there, where the skip button lies, is paid, reaches the matched user's
        // phone and closes the panel
        long coins = me.gems;
        touchGift(home, gifts, "crown", match.binding.callControls.skipButton);
        OutgoingCallTest.idle(1);
        assertEquals(coins - 200, me.gems);
        assertEquals(me.gems, CoinWallet.getInstance().getCoins());
        List<Message> got = DaoCore.fetchEntityWithProperty(co.chatsdk.core.dao.Thread.class, ThreadDao.Properties.EntityID, mine.userInfo.jid).getMessages();
        assertEquals("crown", got.get(got.size() - 1).valueForKey("gift-id"));
        assertFalse(gifts.isShown());
        ViewGroup video = room.binding.largeVideoContainer;
        assertEquals(CallBlurManager.instance.remoteView, video.getChildAt(video.getChildCount() - 1));
        MatchApi.shared().matchUsersOf(last.jid, "both", null, "").subscribe();
        match.binding.callControls.skipButton.performClick();
        OutgoingCallTest.idle(1);
        assertTrue(peerCall.isCallEnded());
        // the page matches the third user, who never connects: 15 s later the page drops them
        success = (MatchSuccessDialog) match.getChildFragmentManager().findFragmentByTag("MatchSuccessDialog");
        assertEquals(last.jid, success.targetJid);
        OutgoingCallTest.idle(16);
        assertTrue(!success.isAdded() && match.call == null);
        // the page goes on to the next round; back opens the exit panel, whose words show whole,
        // and leaving returns to the idle tab with its button, filter and tab bar
        assertMatchingAgain(match);
        home.onBackPressed();
        OutgoingCallTest.idle(1);
        for (TextView button : new TextView[]{match.exitDialog.binding.leftButton, match.exitDialog.binding.rightButton}) {
            assertEquals(1, button.getLineCount());
            assertTrue(button.getWidth() > button.getHeight());
        }
        match.exitDialog.binding.rightButton.performClick();
        OutgoingCallTest.idle(1);
        assertEquals(CallMode.NORMAL, MiApp.instance.callState.getValue());
        assertTrue(seen(match.animationHolder.binding.matchButton));
        assertTrue(seen(match.animationHolder.binding.filterButton));
        assertTrue(((HomeBinding) home.binding).bottomBar.isShown());
        // the chat of the second user, whom this user asked, shows the input, and its call button
        // places a call that rings on her phone
        MiMessageUserFragment chat = OpenChatTest.openChat(next.jid);
        assertTrue(((ItemChatFooterBinding) DataBindingUtil.getBinding(chat.binding.inputView.getChildAt(0))).layoutInput.isShown());
        assertTrue(chat.binding.freeCallBar.getRoot().isShown());
        chat.binding.freeCallBar.getRoot().performClick();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        OutgoingCallTest.idle(1);
        String sid = ((VideoCallFragment2) live.getSupportFragmentManager().findFragmentById(R.id.callFrame)).call.getSid();
        assertEquals(Call.CallState.RINGING, nextCalls.getCallById(sid).getCallState());
    }

    /**
     * J44, the waiting side: this user starts matching and waits; another user's request completes
     * the pair, so that user places the match call, which the page takes and answers; the two talk
     * past the 15 s connect timers, until the other user hangs up; the page then matches again.
     * The radar's X leaves matching through the page's exit.
     * J34: leaving, the friends page lists no request from the user only met.
     */
    @Test
    public void waitingUserTakesTheMatchCall() throws Exception {
        BackendServer.Account peer = HomeTabsTest.signInVisitor();
        new XMPPManager().core.setCurrentUserEntityID(peer.jid);
        XMPPCallManager peerCalls = new XMPPCallManager();
        XMPPCallManager.register(peer.jid, peerCalls);
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        PreferenceStore.getInstance().putBoolean("agreed_to_terms_of_service", false);
        HomeActivity home = HomeTabsTest.openHome();
        ShadowDialog.getLatestDialog().findViewById(R.id.match_remind_dialog_2).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        FaChatMatchFragment match = (FaChatMatchFragment) home.currentFragment;
        Rect start = new Rect();
        assertTrue(match.animationHolder.binding.matchButton.getGlobalVisibleRect(start));
        match.animationHolder.binding.matchButton.performClick();
        OutgoingCallTest.idle(2);
        // while matching, the radar's tip does not show over "Start matching", which stays under the
        // radar until the radar has covered the page: the tip lies apart from it or the radar hides it
        View tipText = match.matchViewManager.radarBinding.tipText;
        Rect tip = new Rect();
        assertTrue(seen(tipText) && tipText.getGlobalVisibleRect(tip));
        assertTrue(!Rect.intersects(tip, start)
                || match.matchViewManager.radarBinding.bgView.getBackground().getOpacity() == PixelFormat.OPAQUE);
        // the radar's X leaves matching through the exit panel; the button then starts it again
        View close = match.matchViewManager.radarBinding.closeButton;
        assertTrue(seen(close));
        close.performClick();
        OutgoingCallTest.idle(1);
        match.exitDialog.binding.rightButton.performClick();
        OutgoingCallTest.idle(1);
        assertEquals(CallMode.NORMAL, MiApp.instance.callState.getValue());
        match.animationHolder.binding.matchButton.performClick();
        OutgoingCallTest.idle(2);

        MatchResponse matched = MatchApi.shared().matchUsersOf(peer.jid, "both", null, "").blockingFirst();
        assertEquals(me.jid, matched.targetJid);
        Call peerCall = new Call(peer.jid, me.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
        peerCall.setMatchId(matched.matchId);
        peerCalls.sendP2pCall(peerCall);
        OutgoingCallTest.idle(1);
        assertEquals(peerCall.getSid(), match.call.getSid());
        OutgoingCallTest.joinChannel(peerCall, peer.jid);
        OutgoingCallTest.idle(16);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        assertEquals(Call.CallState.ESTABLISHED, peerCall.getCallState());
        peerCalls.sendRtcTerminate(peerCall.getSid());
        OutgoingCallTest.idle(1);
        // the page says the other user ended the chat, and matches again
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" ended the video chat"));
        assertMatchingAgain(match);
        // the user only met asks nothing: leaving, the friends page shows no request row
        home.onBackPressed();
        OutgoingCallTest.idle(1);
        match.exitDialog.binding.rightButton.performClick();
        OutgoingCallTest.idle(1);
        FriendsFragment friends = FriendRequestTest.openFriendsPage(home);
        assertFalse(friends.binding.recyclerView.getAdapter().items.stream().anyMatch(FriendRequestItem.class::isInstance));
        // Video history lists the call as a match
        assertEquals("Match", VideoHistoryTest.firstRow(home).binding.mLabel2.getText().toString());
    }

    /**
     * J44, the gender filter: opened from the idle tab, it shows the wallet's coins and still follows
     * them after the app is left and opened again; a choice made just before the app is left closes it.
     */
    @Test
    public void genderFilterFollowsTheCoinsAndClosesAfterLeaving() throws Exception {
        HomeTabsTest.signInVisitor();
        PreferenceStore.getInstance().putBoolean("agreed_to_terms_of_service", false);
        ActivityController<HomeActivity> page = HomeTabsTest.openHomeController();
        HomeActivity home = page.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.match_remind_dialog_2).performClick();
        FaChatMatchFragment match = (FaChatMatchFragment) home.currentFragment;
        match.animationHolder.binding.filterButton.performClick();
        OutgoingCallTest.idle(1);
        MatchSexFilterDialog filter = (MatchSexFilterDialog) home.getSupportFragmentManager().findFragmentByTag("MatchSexFilter");
        page.pause().stop().restart().resume();
        VCProto.AccountInfo info = UserSession.getInstance().getAccountInfo();
        info.userAccount.gemsBalance = 321;
        UserSession.getInstance().setAccountInfo(info);
        assertEquals("321", filter.mDataBinding.tvBalance.getText().toString());
        filter.mDataBinding.randomOption.getRoot().performClick();
        page.pause().stop();
        OutgoingCallTest.idle(1);
        assertFalse(filter.isAdded());
    }

    /**
     * Touches the gift's cell on the panel's page as a finger does, through the window: in the
     * middle of the part the other view's place shares with it, or of the cell if none.
     */
    private static void touchGift(Activity screen, View view, String giftId, View other) {
        if (view instanceof RecyclerView) {
            List<?> gifts = ((MultiTypeAdapter) ((RecyclerView) view).getAdapter()).getItems();
            Rect cell = new Rect();
            for (int i = 0; i < gifts.size(); i++) {
                if (giftId.equals(((VCProto.VPBProp) gifts.get(i)).id)) {
                    ((RecyclerView) view).findViewHolderForAdapterPosition(i).itemView.getGlobalVisibleRect(cell);
                }
            }
            Rect place = new Rect();
            if (other.getGlobalVisibleRect(place)) {
                cell.intersect(place);
            }
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.exactCenterX(), cell.exactCenterY(), 0));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                touchGift(screen, ((ViewGroup) view).getChildAt(i), giftId, other);
            }
        }
    }

    /** After a match ends, the page searches again for the next round. */
    private static void assertMatchingAgain(FaChatMatchFragment match) {
        assertEquals(CallMode.MATCHING, MiApp.instance.callState.getValue());
        assertTrue(seen(match.binding.callControls.matchingTitle));
    }

    /** Whether the user sees the view: shown, not faded out, and painting something. */
    private static boolean seen(View view) {
        return view.isShown() && view.getAlpha() > 0 && (view.getBackground() != null
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && ((TextView) view).length() > 0);
    }
}
