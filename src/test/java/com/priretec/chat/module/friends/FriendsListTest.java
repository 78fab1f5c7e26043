/*
 * Checks that home's friends page shows the friends the backend stores. It signs in a visitor,
 * adds an anchor as a mutual friend on the backend, and opens home. It then switches to the
 * messages tab and the pager's friends page. After about a second of polling, it checks that the
 * list shows and holds exactly that anchor.
 */
package com.priretec.chat.module.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class; the backend listens on port 18080.
        BackendServer.start(18080);
    }

    /** J34: the messages tab's friends page lists the friend the backend has for the user. */
    @Test
    public void friendsPageListsTheBackendsFriend() throws Exception {
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        // The friendship is recorded on both accounts, so the backend treats it as mutual.
        me.friends.add(anchor.jid);
        anchor.friends.add(me.jid);
        HomeActivity home = HomeTabsTest.openHome();

        // Tab index 2 is the messages tab, whose fragment becomes home's current fragment.
        HomeTabsTest.clickTab(home, 2);
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        // Pager page 1 is the friends page.
        messages.binding.messagesPager.setCurrentItem(1);
        // Ten rounds of a 100 ms sleep plus one idle step give the friends request time to return
        // and fill the list.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        FriendsFragment friends = (FriendsFragment) messages.binding.messagesPager.getCurrentFragment();
        assertTrue(friends.binding.recyclerView.isShown());
        // Exactly one item is expected: the single friend added above.
        assertEquals(1, friends.binding.recyclerView.getAdapter().items.size());
        assertEquals(anchor.jid, ((FriendItem) friends.binding.recyclerView.getAdapter().items.get(0)).card.jid);
    }
}
