package com.priretec.chat.module.chat.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import app.databinding.ItemChatFooterBinding;
import backend.BackendServer;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddFriendFooterTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J23: a stranger's chat shows add-friend in place of the input; the first tap asks through the
     * request widget though the coins cover the price, and confirming befriends and shows the input.
     */
    @Test
    public void addFriendButtonBefriendsThePeer() throws Exception {
        HomeTabsTest.startHomeSignedIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        ItemChatFooterBinding footer = DataBindingUtil.getBinding(fragment.binding.inputView.getChildAt(0));
        assertEquals(View.VISIBLE, footer.ivAddFriend.getVisibility());
        assertEquals(View.GONE, footer.layoutInput.getVisibility());

        footer.ivAddFriend.performClick();
        HomeTabsTest.idle(1);
        Dialog widget = ShadowDialog.getLatestDialog();
        assertTrue(widget != null && widget.isShowing());
        widget.findViewById(R.id.confirmButton).performClick();
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        assertTrue(BackendServer.get().findAccount(UserSession.getCurrentJid()).friends.contains(anchor.jid));
        assertEquals(View.VISIBLE, footer.layoutInput.getVisibility());
        assertEquals(View.GONE, footer.ivAddFriend.getVisibility());
        assertEquals(fragment.getString(R.string.now_you_friend_with, "Anna"), ShadowToast.getTextOfLatestToast());
    }
}
