package app.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import android.os.Looper;

import com.fachat.apprtc.PeerSession;
import com.fachat.apprtc.SignalingCallback;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.friends.FriendRequestTest;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.priretec.chat.module.chat.PaidMediaTest;
import com.priretec.chat.module.live.MiLiveActivity;
import com.priretec.chat.module.live.OutgoingCallTest;

import java.time.Duration;

import account.CoinWallet;
import account.PriceManager;
import app.call.CallMode;
import app.databinding.CallWidgetsBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.history.VideoHistoryTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.MediaStream;
import session.UserSession;
import signaling.SignalingClient;

@RunWith(RobolectricTestRunner.class)
public class InCallHangUpTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    private BackendServer.Account me;
    private BackendServer.Account anchor;
    private Call anchorCall;
    private MiLiveActivity live;

    /**
     * Places a call from the launcher's call screen with coins; the anchor answers and their side
     * joins the call's channel, so the call turns into a conversation. Returns the call screen.
     */
    private VideoCallFragment2 converse() throws Exception {
        me = OutgoingCallTest.signInVisitor();
        anchor = BackendServer.get().addAnchor("Bella", "US");
        XMPPCallManager anchorSide = new XMPPCallManager();
        XMPPCallManager.register(anchor.jid, anchorSide);
        live = OutgoingCallTest.dial(me, anchor, 100);
        VideoCallFragment2 fragment = (VideoCallFragment2) live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        anchorCall = anchorSide.getCallById(fragment.call.getSid());
        anchorSide.sendCallAccept(anchorCall.getSid());
        OutgoingCallTest.idle(1);

        // the anchor's app joins the call's channel
        OutgoingCallTest.joinChannel(anchorCall, anchor.jid);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        return fragment;
    }

    /**
     * J43: a placed call turns into a conversation once the anchor answers and their side joins;
     * a user without free calls is charged for it, and the more menu's hang-up ends it on both sides.
     */
    @Test
    public void answeredCallIsChargedAndHungUpFromTheMenu() throws Exception {
        VideoCallFragment2 fragment = converse();
        assertTrue(fragment.presenter.isCharging);
        // the anchor accepts the user's friend request on her own device: the call says so
        FriendRequestTest.onDevice(me, ApiProvider.friendInvite(RequestParams.create().put("targetJid", anchor.jid).put("channel", "video")));
        FriendRequestTest.onDevice(anchor, ApiProvider.handleFriendRequest(RequestParams.create().put("targetJid", me.jid).put("isAccept", 1)));
        assertEquals("You and Bella are friends now", ShadowToast.getTextOfLatestToast());

        fragment.binding.callWidgets.moreButton.performClick();
        fragment.popupMenu.actionView.performClick();
        OutgoingCallTest.idle(1);
        assertEquals(Call.CallState.OVER, anchorCall.getCallState());
        assertEquals(CallMode.NORMAL, MiApp.instance.callState.getValue());
        assertTrue(live.isFinishing());
        // Video history lists it as a call
        assertEquals("Call", VideoHistoryTest.firstRow(HomeTabsTest.openHome()).binding.mLabel2.getText().toString());
    }

    /**
     * J43: in the conversation, with the input bar's translate switch on, the anchor's reply shows
     * in the call's message list with its translation.
     */
    @Test
    public void anchorsReplyShowsInTheCall() throws Exception {
        VideoCallFragment2 fragment = converse();
        CallWidgetsBinding widgets = fragment.binding.callWidgets;
        widgets.getRoot().findViewById(R.id.app_toast_3).performClick();
        widgets.inputView.findViewById(R.id.translationView).performClick();
        OutgoingCallTest.idle(1);
        Message reply = com.priretec.chat.module.chat.OpenChatTest.peerMessage(co.chatsdk.core.handlers.ThreadHandler.TEXT);
        reply.setTextString("hi from Bella");
        XMPPManager.shared().receive(anchor.jid, reply);
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            OutgoingCallTest.idle(1);
        }
        assertTrue(fragment.messageAdapter.messages.stream().anyMatch(shown -> shown.type == event.CallEventType.ReceivedText
                && "hi from Bella".equals(((app.chat.state.LanguageMessage) shown).text)));
        RecyclerView rows = widgets.messageList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView shown = rows.findViewHolderForAdapterPosition(fragment.messageAdapter.getItemCount() - 1)
                .itemView.findViewById(R.id.messageText);
        assertTrue(shown.getText().toString(), shown.getText().toString().endsWith("] hi from Bella"));
        fragment.binding.callWidgets.moreButton.performClick();
        fragment.popupMenu.actionView.performClick();
        OutgoingCallTest.idle(1);
    }

    /**
     * J44: in the conversation the chat button opens the input bar, whose send button takes the
     * typed line to the anchor and into the call's list, and whose gift button opens the gift panel
     * with the backend's gifts under the bar (the next tap closes it and drops the bar back): one is
     * sent to the anchor for its price, and one the coins don't
     * cover opens one coin store;
     * the report button opens the report dialog once the screenshot is taken.
     */
    @Test
    public void inCallChatGiftAndReport() throws Exception {
        VideoCallFragment2 fragment = converse();
        XMPPManager peer = new XMPPManager();
        XMPPManager.register(anchor.jid, peer);
        CallWidgetsBinding widgets = fragment.binding.callWidgets;

        widgets.getRoot().findViewById(R.id.app_toast_3).performClick();
        OutgoingCallTest.idle(1);
        assertEquals(View.VISIBLE, widgets.inputView.getVisibility());
        // the call's list (the rules notice) ends above the opened bar
        int[] bar = new int[2];
        int[] list = new int[2];
        widgets.inputView.getLocationOnScreen(bar);
        widgets.messageList.getLocationOnScreen(list);
        assertTrue(list[1] + widgets.messageList.getHeight() <= bar[1]);
        widgets.inputView.binding.inputField.setText("hi Bella");
        widgets.inputView.findViewById(R.id.send_button).performClick();
        OutgoingCallTest.idle(1);
        Message text = lastFrom(me.jid);
        assertEquals("hi Bella", text.getTextString());
        assertEquals("hi Bella", lastRow(widgets.messageList).getText().toString());

        widgets.inputView.binding.inputField.setText("hi");
        widgets.inputView.findViewById(R.id.iconView).performClick();
        OutgoingCallTest.idle(1);
        assertEquals(View.VISIBLE, widgets.giftsView.getVisibility());
        int[] panel = new int[2];
        widgets.inputView.getLocationOnScreen(bar);
        widgets.giftsView.getLocationOnScreen(panel);
        assertTrue(widgets.giftsView.getHeight() > 0 && bar[1] + widgets.inputView.getHeight() <= panel[1]);
        widgets.inputView.findViewById(R.id.iconView).performClick();
        OutgoingCallTest.idle(1);
        assertEquals(View.GONE, widgets.giftsView.getVisibility());
        assertEquals(0f, widgets.inputView.getTranslationY(), 0f);
        widgets.inputView.findViewById(R.id.iconView).performClick();
        OutgoingCallTest.idle(1);
        long coins = me.gems;
        PaidMediaTest.tapGift(widgets.giftsView, "rose");
        OutgoingCallTest.idle(1);
        Message gift = lastFrom(me.jid);
        assertEquals("rose", gift.valueForKey("gift-id"));
        assertEquals(coins - 10, me.gems);

        widgets.getRoot().findViewById(R.id.app_toast_3).performClick();
        widgets.inputView.findViewById(R.id.iconView).performClick();
        OutgoingCallTest.idle(1);
        PaidMediaTest.tapGift(widgets.giftsView, "crown");
        OutgoingCallTest.idle(1);
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("CoinStoreFragment") instanceof CoinStoreFragment);
        assertEquals(1, fragment.getChildFragmentManager().getFragments().stream().filter(store -> store instanceof CoinStoreFragment).count());
        assertEquals(coins - 10, me.gems);

        widgets.reportButton.performClick();
        OutgoingCallTest.idle(1);
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("ReportFragment") instanceof ReportDialogFragment);
    }

    /** The text of the last row of the call's list (a sent line's row holds one), laid out as on a phone. */
    private static TextView lastRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
        return (TextView) ((android.view.ViewGroup) row).getChildAt(0);
    }

    /** The last message the anchor's chat client took in from the jid. */
    private static Message lastFrom(String jid) {
        co.chatsdk.core.dao.Thread thread = DaoCore.fetchEntityWithProperty(co.chatsdk.core.dao.Thread.class, ThreadDao.Properties.EntityID, jid);
        assertNotNull(thread);
        List<Message> messages = thread.getMessages();
        return messages.get(messages.size() - 1);
    }
}
