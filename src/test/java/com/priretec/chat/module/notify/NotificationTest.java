/*
 * Signs in a visitor, adds an anchor account on the local backend, opens home and clicks tab 2,
 * then checks that the notification permission was requested. A text message from the anchor is
 * then fed straight into the XMPP manager's receive. The test does not wait on a callback; it
 * polls the notification manager's shadow for a notification under the id NotificationHelper
 * derives from the anchor's JID.
 */
package com.priretec.chat.module.notify;

import com.priretec.chat.module.chat.OpenChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.UUID;

import backend.BackendServer;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: opening the messages tab asks for the notification permission; a chat message a peer sends
 * from their profile page ("AutoSendMsg" from "detail") is posted as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void anArrivingMessageIsNotified() throws Exception {
        HomeTabsTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Nora", "US");
        HomeActivity home = HomeTabsTest.openHome();
        // Clears the helper's static instance, so none left from an earlier test in the same
        // process is reused when the tab opens.
        NotificationPermissionHelper.instance = null;
        HomeTabsTest.clickTab(home, 2);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        Message message = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        message.setTextString("Hello from Nora");
        // With these two keys set, the message is one sent automatically from the profile page,
        // which is the case under test.
        message.setValueForKey("AutoSendMsg", "text-action");
        message.setValueForKey("detail", "source");
        XMPPManager.shared().receive(anchor.jid, message);
        NotificationManager manager = (NotificationManager) MiApp.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        // Up to 50 rounds, each a 100 ms sleep plus an idle, or about five seconds; the loop ends
        // at the first round that finds the notification.
        for (int i = 0; i < 50 && posted == null; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
            posted = shadowOf(manager).getNotification(NotificationHelper.notificationIdFor(anchor.jid));
        }
        assertTrue(posted != null);
        assertEquals("Hello from Nora", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification must be posted on the channel NotificationHelper defines.
        assertEquals(NotificationHelper.CHANNEL_ID, posted.getChannelId());
    }
}
