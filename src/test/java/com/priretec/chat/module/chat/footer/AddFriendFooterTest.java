/*
 * Checks the footer of a chat with a stranger. Add-friend shows in place of the input, with its
 * word laid over the button. A tap opens a request dialog even though the coins cover the price.
 * Confirming makes the two friends, takes the price, swaps the button for the input and shows a
 * toast. The backend price is set before sign-in. The account's friends and gems are then read
 * from the backend's own account object.
 */
package com.priretec.chat.module.chat.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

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
     * J23: a stranger's chat shows add-friend, with its word, in place of the input; the first tap
     * asks through the request widget though the coins cover the price, and confirming befriends for
     * the price and shows the input.
     */
    @Test
    public void addFriendButtonBefriendsThePeer() throws Exception {
        // Set before sign-in so the price applies from the start. With 40 gems expected
        // afterwards, the account holds 100 before the 60 is taken.
        BackendServer.get().requestFriendPrice = 60;
        HomeTabsTest.startHomeSignedIn();
        BackendServer.Account me = BackendServer.get().findAccount(UserSession.getCurrentJid());
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        // The footer is the input view's first child, reached through its data binding.
        ItemChatFooterBinding footer = DataBindingUtil.getBinding(fragment.binding.inputView.getChildAt(0));
        assertEquals(View.VISIBLE, footer.ivAddFriend.getVisibility());
        assertEquals(View.GONE, footer.layoutInput.getVisibility());
        ArrayList<View> words = new ArrayList<>();
        footer.getRoot().findViewsWithText(words, fragment.getString(R.string.video_friend_add), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        View word = words.get(0);
        // The word view must have height and lie between the button's top and bottom edges.
        assertTrue(word.getHeight() > 0 && word.getTop() >= footer.ivAddFriend.getTop()
                && word.getBottom() <= footer.ivAddFriend.getBottom());

        footer.ivAddFriend.performClick();
        HomeTabsTest.idle(1);
        Dialog widget = ShadowDialog.getLatestDialog();
        // The request dialog must be showing even though the coins would cover the price without
        // asking.
        assertTrue(widget != null && widget.isShowing());
        widget.findViewById(R.id.confirmButton).performClick();
        // Ten rounds of a 100 ms sleep and one idle step, about a second, for the befriend request
        // to finish.
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        assertTrue(me.friends.contains(anchor.jid));
        assertEquals(40, me.gems);
        assertEquals(View.VISIBLE, footer.layoutInput.getVisibility());
        assertEquals(View.GONE, footer.ivAddFriend.getVisibility());
        assertEquals(fragment.getString(R.string.now_you_friend_with, "Anna"), ShadowToast.getTextOfLatestToast());
        // The word view found before the tap must now have collapsed to zero height.
        assertEquals(0, word.getHeight());
    }
}
