package com.priretec.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.login.VisitorSignInTest;
import com.priretec.chat.utility.UIHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import session.UserSession;

/**
 * J65: the chat's add-friend button of a user without coins shows the paid friend-request widget
 * with the backend's price; confirming it opens the coin store and sends no request. The button
 * shows for a non-friend though an earlier account on the device had the anchor as a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidWidgetTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void friendRequestWidgetShowsThePriceAndLeadsToTheCoinStore() throws Exception {
        BackendServer.get().requestFriendPrice = 100000;
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        // an earlier account on this device has the anchor as a friend; its home loads its friends
        HomeTabsTest.signInVisitor().friends.add(anchor.jid);
        HomeTabsTest.openHome();
        for (int i = 0; i < 100 && !UIHelper.isFriend(anchor.jid); i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(20);
        }
        // a new visitor signs in on the sign-in chooser, to whom the anchor is no friend
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(true);
        login.binding.controls.performClick();
        VisitorSignInTest.await(() -> shadowOf(login).getNextStartedActivity());
        HomeTabsTest.openHome();
        for (int i = 0; i < 100 && UserSession.getInstance().mainInfo == null; i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(20);
        }
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        View addFriend = fragment.binding.inputView.findViewById(R.id.animationView_3);
        assertEquals(View.VISIBLE, addFriend.getVisibility());
        addFriend.performClick();
        HomeTabsTest.idle(1);
        Dialog widget = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.messageText) != null) {
                widget = shown;
            }
        }
        assertNotNull(widget);
        assertTrue(widget.isShowing());
        TextView message = widget.findViewById(R.id.messageText);
        assertTrue(message.getText().toString(), message.getText().toString().contains("100000 coins"));

        widget.findViewById(R.id.confirmButton).performClick();
        HomeTabsTest.idle(1);
        assertTrue(!widget.isShowing());
        assertNotNull(fragment.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(CoinStoreFragment.class.getSimpleName()));
        assertTrue(anchor.friendRequests.isEmpty());
    }
}
