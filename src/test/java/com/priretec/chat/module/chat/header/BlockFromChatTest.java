/*
 * Checks blocking from the chat header. The header icon opens an AlertDialog menu, and its second
 * item opens a confirmation fragment tagged BlockConfirmDialog. After confirming and waiting about
 * a second, ApiHelper must report the peer as blocked.
 */
package com.priretec.chat.module.chat.header;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.mine.TipFragment;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockFromChatTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class on port 18080; sign-in and the block request depend on it.
        BackendServer.start(18080);
    }

    /** J25: the chat header's menu blocks the peer once the block is confirmed. */
    @Test
    public void headerMenuBlocksThePeer() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        fragment.binding.titleBar.mChatHeaderBinding.icon.performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(menu);
        // Index 1 is the menu's second item, the one expected to open the block confirmation.
        shadowOf(menu).clickOnItem(1);
        HomeTabsTest.idle(1);
        TipFragment confirm = (TipFragment) fragment.requireActivity()
                .getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog");
        assertNotNull(confirm);
        confirm.binding.confirmButton.performClick();
        // Ten rounds of a 100 ms sleep and one idle step, about a second, for the block request to
        // finish.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        assertTrue(ApiHelper.isBlocked(anchor.jid));
    }
}
