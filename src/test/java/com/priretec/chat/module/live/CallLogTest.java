/*
 * Checks call logging while the backend's webrtcLogCollection flag is on. The first test dials an
 * anchor through MiLiveActivity.start. It expects the call fragment's WebrtcLogger to be enabled
 * with its log file created. It also expects a JSON record of sid, caller and callee in
 * WebrtcLogger's preferences, keyed by the log folder's absolute path. The second test dials
 * through OutgoingCallTest.dial, and the anchor's registered call manager accepts. The sid is then
 * renamed, and the stored record must follow. Finally the test hangs up through the call's menu
 * and polls the backend's uploaded logs for the end line and the new sid.
 */
package com.priretec.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.PriceManager;
import app.videocall.VideoCallFragment2;
import backend.BackendServer;
import calls.WebrtcLogger;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import session.UserSession;

/**
 * J48: while the backend asks for call logs, a call placed from the call screen gets its own log
 * folder, and the call's sid, caller and callee are kept under that folder.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void aPlacedCallGetsItsLogFolder() throws Exception {
        // The flag is set before the sign-in and the dial, so it is in place whenever the app asks
        // the backend.
        BackendServer.get().webrtcLogCollection = true;
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Lena", "US");
        // Camera and microphone are granted before the call screen is built from the intent below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        MiLiveActivity.start(MiApp.instance, anchor.jid, "chatroom", "chat", 60, "", -1);
        // MiLiveActivity.start only records the intent on the application; building the activity
        // from it runs the call screen's setup.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MiLiveActivity live = Robolectric.buildActivity(MiLiveActivity.class, intent).setup().get();
        OutgoingCallTest.idle(1);
        VideoCallFragment2 call = (VideoCallFragment2) live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        WebrtcLogger logger = call.webrtcLogger;
        assertNotNull(logger);
        assertTrue(logger.enabled);
        assertTrue(logger.logFile.exists());
        // The record's key is the folder's absolute path; the null default makes a missing record
        // fail the assertion below.
        String facts = WebrtcLogger.getPrefs().getString(logger.logDir.getAbsolutePath(), null);
        assertNotNull(facts);
        JSONObject json = new JSONObject(facts);
        assertEquals(call.call.getSid(), json.getString("sid"));
        assertEquals(me.jid, json.getString("caller"));
        assertEquals(anchor.jid, json.getString("callee"));
    }

    /**
     * J48: a sid change of the answered call keeps the call's facts under its log folder, and the
     * menu's hang-up closes the log and uploads it (with the facts) to the backend.
     */
    @Test
    public void theLogKeepsItsFactsAndIsUploadedAfterHangUp() throws Exception {
        BackendServer.get().webrtcLogCollection = true;
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Lena", "US");
        XMPPCallManager anchorSide = new XMPPCallManager();
        // Registering a call manager under the anchor's jid gives the test the anchor's end of the
        // call, so it can accept the call itself.
        XMPPCallManager.register(anchor.jid, anchorSide);
        MiLiveActivity live = OutgoingCallTest.dial(me, anchor, 100);
        VideoCallFragment2 call = (VideoCallFragment2) live.getSupportFragmentManager().findFragmentById(R.id.callFrame);
        anchorSide.sendCallAccept(call.call.getSid());
        OutgoingCallTest.idle(1);
        WebrtcLogger logger = call.webrtcLogger;
        // The folder is taken before the sid changes, because the record is looked up by folder,
        // and the rename must leave that key in place.
        String folder = logger.logDir.getAbsolutePath();

        // the chat server gives the call a new sid
        call.call.setSid("sid-renamed");
        // The record is read again under the same folder, so the new sid shows it was rewritten
        // where it was kept.
        JSONObject facts = new JSONObject(WebrtcLogger.getPrefs().getString(folder, null));
        assertEquals("sid-renamed", facts.getString("sid"));
        assertEquals(me.jid, facts.getString("caller"));

        // Hang-up is reached through the more button and then the popup menu's action view.
        call.binding.callWidgets.moreButton.performClick();
        call.popupMenu.actionView.performClick();
        String uploaded = null;
        // Each pass advances the looper one second and reads the upload list under the server's
        // lock, giving up after 50 passes; when there are several uploads, the last body is
        // checked.
        for (int i = 0; i < 50 && uploaded == null; i++) {
            OutgoingCallTest.idle(1);
            synchronized (BackendServer.get()) {
                for (byte[] body : BackendServer.get().uploadedLogs) {
                    uploaded = new String(body, "UTF-8");
                }
            }
        }
        assertNotNull(uploaded);
        // The upload holds the line "call end " followed by the folder path, plus the renamed sid
        // from the record.
        assertTrue(uploaded.contains("call end " + folder));
        assertTrue(uploaded.contains("sid-renamed"));
    }
}
