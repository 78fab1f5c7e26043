/*
 * Adds one online anchor to the backend, signs in a visitor, opens home and clicks tab 1, the spot
 * tab. It polls the fragment's state for up to 50 rounds of idling and a 100 ms sleep until the
 * state is NORMAL. It then maps each card's anchor JID to the nickname shown and checks every name
 * against that account's vcard on the backend.
 */
package com.priretec.chat.module.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.HashMap;
import java.util.Map;

import app.anchor.spot.SpotCardHolder;
import app.databinding2.ActivityMainBinding;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpotWallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** J46: the spot tab shows cards of the online anchors that the backend's anchor_list_grab lists. */
    @Test
    public void spotTabShowsTheGrabbedAnchors() throws Exception {
        BackendServer.Account anchor = BackendServer.get().addAnchor("Sofia", "BR");
        // Set before sign-in, so the list the spot tab asks for already counts this anchor as
        // online.
        anchor.online = true;
        HomeTabsTest.signInVisitor();
        HomeActivity home = HomeTabsTest.openHome();
        HomeTabsTest.clickTab(home, 1);
        SpotFragment spot = (SpotFragment) home.currentFragment;
        ActivityMainBinding binding = spot.binding;
        // the list arrives in the background and shows after the two-second loading state
        for (int i = 0; i < 50 && spot.getStateData().getValue() != SpotFragment.State.NORMAL; i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(100);
        }
        assertEquals(SpotFragment.State.NORMAL, spot.getStateData().getValue());
        assertEquals(View.VISIBLE, binding.spotContent.getVisibility());
        assertFalse(spot.getCards().isEmpty());
        // Keyed by JID, so two cards for the same anchor count once.
        Map<String, String> names = new HashMap<>();
        for (SpotCardHolder card : spot.getCards()) {
            names.put(card.anchorInfo.jid, card.binding.idSpotTvNickname.getText().toString());
        }
        for (Map.Entry<String, String> shown : names.entrySet()) {
            assertEquals(BackendServer.get().findAccount(shown.getKey()).vcard.nickName, shown.getValue());
        }
        // At most four distinct anchors may appear on the wall.
        assertTrue(names.size() <= 4);
    }
}
