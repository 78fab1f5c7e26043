/*
 * Robolectric test that a text message from a peer known only through that message gets a row in
 * the messages tab's conversation list, named after the peer. It signs in to home, makes an anchor
 * account on the backend and delivers the message through the shared XMPP manager. Then it taps
 * the third bottom-bar item and waits about a second. It takes the list fragment from the messages
 * pager and lays out its RecyclerView by hand, so the first row's view holder exists and its name
 * can be read.
 */
package com.priretec.chat.module.messages.converstions;

import com.priretec.chat.module.chat.OpenChatTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;

import java.util.UUID;

import app.binding.BindingViewHolder;
import app.databinding.AvatarItemBaseBinding;
import app.databinding.HomeBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** J32: after a peer's message, the messages tab's conversation list has that peer's thread, by name. */
    @Test
    public void threadIsListedAfterAMessage() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message hello = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        hello.setTextString("hello from Anna");
        XMPPManager.shared().receive(anchor.jid, hello);

        HomeBinding binding = (HomeBinding) home.binding;
        ((ViewGroup) binding.bottomBar.getChildAt(0)).getChildAt(2).performClick();
        // Ten rounds of a 100 ms sleep plus a looper pass, about one second, let the tab switch
        // and the thread load settle before the list is read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        MiConversationListFragment list = (MiConversationListFragment) messages.binding.messagesPager.getCurrentFragment();
        assertNotNull(list.findConversation(anchor.jid));
        // A count of 1 means the single received message produced exactly one conversation row and
        // nothing else is listed.
        assertEquals(1, list.adapter.getItemCount());
        assertTrue(list.binding.getRoot().isShown());
        // the peer is known only from the message: the row shows the name of their profile
        RecyclerView rows = list.binding.recyclerView;
        // Measuring and laying out the list at 1080 by 1920 pixels binds its visible rows, so
        // findViewHolderForAdapterPosition(0) below returns a holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The row holder is a BindingViewHolder whose binding is cast to AvatarItemBaseBinding to
        // reach the name text.
        AvatarItemBaseBinding row = (AvatarItemBaseBinding) ((BindingViewHolder<?>) rows.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Anna", row.nameText.getText().toString());
    }
}
