/*
 * Checks a paid video call's per-minute billing from end to end. A visitor dials an anchor on the
 * local backend, and the anchor's own XMPPCallManager accepts and joins the call. The test then
 * moves the main looper forward one minute at a time with minute(). After each step it compares
 * the backend account's gems with the app's CoinWallet. At the end it checks that the call is over
 * on the anchor's side, that the app's call state is back to NORMAL and that the live activity is
 * finishing.
 */
package app.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.List;
import android.os.Looper;

import com.fachat.apprtc.PeerSession;
import com.fachat.apprtc.SignalingCallback;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.MediaStream;
import session.UserSession;
import signaling.SignalingClient;

@RunWith(RobolectricTestRunner.class)
public class PaidCallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J43: a paid call takes the anchor's price as each minute begins; once the coins no longer
     * cover the next minute the recharge prompt shows, and the call hangs up as the paid minute
     * runs out.
     */
    @Test
    public void paidCallIsChargedEachMinuteAndHangsUpWhenCoinsRunOut() throws Exception {
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Cora", "US");
        XMPPCallManager anchorSide = new XMPPCallManager();
        // Registering this manager under the anchor's jid lets it receive the visitor's call, so
        // getCallById can find that call by the fragment's call sid.
        XMPPCallManager.register(anchor.jid, anchorSide);
        MiLiveActivity live = OutgoingCallTest.dial(me, anchor, 200);
        VideoCallFragment2 fragment = (VideoCallFragment2) live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        Call anchorCall = anchorSide.getCallById(fragment.call.getSid());
        anchorSide.sendCallAccept(anchorCall.getSid());
        OutgoingCallTest.idle(1);
        OutgoingCallTest.joinChannel(anchorCall, anchor.jid);
        assertEquals(CallMode.CONVERSATION, MiApp.instance.callState.getValue());
        // 140 after dialling with 200 means the first minute, 60 coins, is taken as the
        // conversation starts.
        assertEquals(140, me.gems);

        minute();
        // The second minute begins and takes another 60: 140 - 60 = 80, the same on the backend
        // account and in the wallet.
        assertEquals(80, me.gems);
        assertEquals(80, CoinWallet.getInstance().getCoins());
        minute();
        assertEquals(20, CoinWallet.getInstance().getCoins());
        // 80 - 60 = 20 is less than one minute's price of 60, so the recharge dialog is shown
        // under the tag "tag_video_chat".
        assertTrue(live.getSupportFragmentManager().findFragmentByTag("tag_video_chat") instanceof LiveRechargeDialogFragment);
        minute();
        // The 20 left cannot pay a further minute, so the call ends with the visitor still at 20.
        // The anchor's 180 equals the three charges of 60.
        assertEquals(Call.CallState.OVER, anchorCall.getCallState());
        assertEquals(CallMode.NORMAL, MiApp.instance.callState.getValue());
        assertTrue(live.isFinishing());
        assertEquals(20, me.gems);
        assertEquals(180, anchor.gems);
    }

    /** A minute of the call passes; the balance it loads again arrives from the backend. */
    private static void minute() throws InterruptedException {
        // idleFor moves the main looper's clock 60 seconds ahead and runs the tasks that fall due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        OutgoingCallTest.idle(1);
    }
}
