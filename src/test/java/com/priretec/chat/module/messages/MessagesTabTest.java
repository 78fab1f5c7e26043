/*
 * Robolectric test that a friend request received while on the messages tab marks the friends tab
 * until that tab is opened. It signs in to home, opens the messages tab and makes an anchor
 * account on the backend. It then delivers a text message carrying friend-request keys through the
 * shared XMPP manager. Two things record the mark: a preference flag and a longer label on the
 * second header tab. Opening that tab must switch the pager to FriendsFragment and clear both.
 */
package com.priretec.chat.module.messages;

import com.priretec.chat.module.chat.OpenChatTest;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.priretec.chat.module.friends.FriendsFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.UUID;

import backend.BackendServer;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import prefs.PreferenceStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    /**
     * Runs once before any test in the class, so sign-in and the anchor account below talk to the
     * backend on port 18080.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** J31: a peer's friend request marks the friends tab; opening that tab shows it and clears the mark. */
    @Test
    public void friendRequestMarksTheFriendsTab() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        HomeTabsTest.clickTab(home, 2);
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        ViewGroup tabs = messages.binding.headView;
        // The header has three tabs, and index 1 is the one whose label and click are checked
        // below.
        assertTrue(tabs.getChildCount() == 3);

        Message request = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        // These two keys are set on a plain text message; the badge assertions below rely on them
        // making it a friend request.
        request.setValueForKey("FriendRequest", "text-action");
        request.setValueForKey("chat_room", "source");
        XMPPManager.shared().receive(anchor.jid, request);
        HomeTabsTest.idle(1);
        assertTrue(PreferenceStore.getInstance().getBoolean("show_friend_page_badge"));
        // The marked label is saved so the last assertion can check that opening the tab shortens
        // it, without fixing what the mark looks like.
        String marked = ((TextView) tabs.getChildAt(1)).getText().toString();

        tabs.getChildAt(1).performClick();
        // Five rounds of a 100 ms sleep plus a looper pass, about half a second, give the pager
        // switch and badge clearing time to finish.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        assertTrue(messages.binding.messagesPager.getCurrentFragment() instanceof FriendsFragment);
        assertFalse(PreferenceStore.getInstance().getBoolean("show_friend_page_badge"));
        assertTrue(marked.length() > ((TextView) tabs.getChildAt(1)).getText().length());
    }
}
