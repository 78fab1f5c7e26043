/*
 * Checks that tapping a spot card's avatar opens the user detail page, whose profile fragment
 * shows the backend's nickname for that user and a call bar whose animation does not cover its
 * label. The detail activity is built by hand from the captured intent. waitFor then polls until
 * the profile has loaded, and a final idle applies the pending UI updates before the views are
 * read.
 */
package com.priretec.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.spot.SpotFragment;

import java.util.function.BooleanSupplier;

import app.databinding.AnimatedHeaderBinding;
import app.databinding.HomeBinding;
import app.anchor.spot.SpotCardHolder;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J12: a card of the spot tab opens the user detail page, whose profile fragment shows the
 * backend's name for that user and the call bar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server starts once for the class and provides the accounts behind the spot cards.
        BackendServer.start(18080);
    }

    @Test
    public void aSpotCardOpensTheUsersProfile() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        // The spot tab is reached by clicking the second item of the bottom bar's first child
        // directly.
        ViewGroup items = (ViewGroup) ((HomeBinding) home.binding).bottomBar.getChildAt(0);
        items.getChildAt(1).performClick();
        SpotFragment spot = (SpotFragment) home.currentFragment;
        waitFor(() -> !spot.getCards().isEmpty() && spot.getCards().get(0).anchorInfo != null);
        SpotCardHolder card = spot.getCards().get(0);
        card.binding.ivAvatar.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MiUserDetailActivity.class.getName(), next.getComponent().getClassName());

        MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, next).setup().get();
        UserProfileFragment profile = (UserProfileFragment) detail.fragment;
        // The profile arrives in the background; idling afterwards lets its data reach the views.
        waitFor(() -> profile.userProfile != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected name comes from the backend's record for the card's jid, not from the card
        // itself.
        String name = BackendServer.get().findAccount(card.anchorInfo.jid).vcard.nickName;
        assertEquals(name, profile.binding.titleText7.getText().toString());
        // the call bar's animation plays beside its label, which stays readable
        AnimatedHeaderBinding bar = profile.binding.chatBar.binding;
        Rect label = new Rect();
        Rect animation = new Rect();
        // getGlobalVisibleRect returns false for a view that is not on screen, so both views must
        // be visible.
        assertTrue(bar.title.getGlobalVisibleRect(label) && bar.animationView.getGlobalVisibleRect(animation));
        // If the two areas overlap, the failure message shows the label's text.
        assertFalse(bar.title.getText().toString(), Rect.intersects(label, animation));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of idling the main looper with a 25 ms sleep, about ten seconds, before
        // the final assertion decides.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
