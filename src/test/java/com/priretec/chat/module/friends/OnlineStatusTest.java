/*
 * Checks that a friend's row follows the backend's online flag, first on the page's load and again
 * after the flag is cleared. The visitor and an anchor are made friends on both accounts before
 * home opens. The test then reaches the friends page as the second page of the messages tab.
 * Leaving that page and coming back after the wait makes it show once more. settle mixes real
 * sleeps with main-looper idling, so that answers from the local backend can land and the UI work
 * they post can run.
 */
package com.priretec.chat.module.friends;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.priretec.chat.R;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J71: the friends page asks the backend for its friends' online status when it loads, and again
 * when it shows once more after ten seconds; each row shows the friend's status.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatusTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void theFriendsPagePollsTheStatus() throws Exception {
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        anchor.online = true;
        // Both accounts list each other before home opens, so the page's first load already finds
        // the anchor.
        me.friends.add(anchor.jid);
        anchor.friends.add(me.jid);
        HomeActivity home = HomeTabsTest.openHome();
        // Index 2 is the messages tab, as the tab test's click order shows; the cast below relies
        // on it.
        HomeTabsTest.clickTab(home, 2);
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        messages.binding.messagesPager.setCurrentItem(1);
        settle();
        FriendsFragment friends = (FriendsFragment) messages.binding.messagesPager.getCurrentFragment();
        // The anchor is the only friend, so it is the first item; status 1 goes with the text
        // Online checked below.
        FriendItem item = (FriendItem) friends.binding.recyclerView.getAdapter().items.get(0);
        assertEquals(1, item.getOnlineStatus().status);
        TextView statusText = friends.binding.recyclerView.getRecyclerView().getChildAt(0).findViewById(R.id.statusText);
        assertEquals("Online", statusText.getText().toString());

        anchor.online = false;
        // Ten seconds of real time pass before the page is shown again, matching the ten-second
        // wait the class describes.
        Thread.sleep(10_000);
        // Going to page 0 and back to page 1 makes the friends page show once more, which is when
        // it asks again.
        messages.binding.messagesPager.setCurrentItem(0);
        settle();
        messages.binding.messagesPager.setCurrentItem(1);
        settle();
        assertEquals(0, item.getOnlineStatus().status);
        View statusBackground = friends.binding.recyclerView.getRecyclerView().getChildAt(0).findViewById(R.id.statusBackground);
        assertEquals(View.GONE, statusBackground.getVisibility());
    }

    /**
     * Ten rounds of 100 ms sleep and one second of looper time each give about one second of wall
     * time and ten seconds of looper time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }
}
