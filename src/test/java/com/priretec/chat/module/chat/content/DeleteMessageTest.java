/*
 * Checks that a long press on a received text row opens the bottom action menu, and that its
 * delete choice leaves the peer's thread with no messages. The message is received before the chat
 * opens. The list is given a fixed size so rows exist. Rows are then long-pressed in turn until
 * the child fragment manager holds the menu.
 */
package com.priretec.chat.module.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.SavePictureTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import java.util.UUID;

import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteMessageTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class on port 18080; sign-in and the added peer account depend on
        // it.
        BackendServer.start(18080);
    }

    /** J26: a long press on a text message offers delete, which removes it from the thread. */
    @Test
    public void longPressDeletesTheMessage() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message hello = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        hello.setTextString("hello from Anna");
        // Received before openChat, so the thread already holds the message when the chat loads
        // its rows.
        XMPPManager.shared().receive(anchor.jid, hello);
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        // The placeholder layout leaves the list no height of its own: give it a screen's worth.
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Laying out at 480 by 800 is what makes getChildCount non-zero for the loop below.
        fragment.recyclerView.layout(0, 0, 480, 800);
        View row = null;
        // The loop stops at the first row whose long press leaves a BottomSelectDialog fragment in
        // the child fragment manager. If no row does, row stays null and the next assertion fails.
        for (int i = 0; i < fragment.recyclerView.getChildCount() && row == null; i++) {
            View child = fragment.recyclerView.getChildAt(i);
            child.performLongClick();
            HomeTabsTest.idle(1);
            if (fragment.getChildFragmentManager().findFragmentByTag("BottomSelectDialog") != null) {
                row = child;
            }
        }
        assertNotNull(row);
        ActionDialogFragment menu = (ActionDialogFragment)
                fragment.getChildFragmentManager().findFragmentByTag("BottomSelectDialog");
        // Picks the menu entry whose label is the delete string.
        SavePictureTest.choose(menu, fragment.getString(R.string.new_block_delete_chat));
        // Ten rounds of a 100 ms sleep and one idle step, about a second, for the delete to reach
        // storage.
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, anchor.jid);
        // The thread is re-read from storage and must hold no messages at all after the delete.
        assertEquals(0, thread.getMessages().size());
    }
}
