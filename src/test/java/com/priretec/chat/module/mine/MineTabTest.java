package com.priretec.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import app.databinding.ProfileBinding4;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** Home's My tab, among its pages. */
    public static MiMineViewerFragment mineTab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MiMineViewerFragment) {
                return (MiMineViewerFragment) fragment;
            }
        }
        throw new AssertionError("home has no My tab");
    }

    /** J11: the mine tab shows the signed-in account as the backend keeps it: name, id and coins. */
    @Test
    public void mineTabShowsTheAccount() throws Exception {
        BackendServer.Account me = HomeTabsTest.signInVisitor();
        me.vcard.nickName = "Robin";
        me.gems = 120;
        HomeActivity home = HomeTabsTest.openHome();
        HomeTabsTest.clickTab(home, 3);
        MiMineViewerFragment mine = (MiMineViewerFragment) home.currentFragment;
        ProfileBinding4 binding = mine.binding;
        // the replies arrive in the background; home's new-user reward adds to the 120 coins
        for (int i = 0; i < 50 && !binding.levelLabel.getText().toString().contains(String.valueOf(me.gems)); i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(100);
        }
        // the binding shows the name in its subtitle row
        assertEquals("Robin", binding.subtitleLabel.getText().toString());
        assertTrue(binding.countryLabel.getText().toString().contains(me.id));
        assertTrue(me.gems > 120);
        assertTrue(binding.levelLabel.getText().toString().contains(String.valueOf(me.gems)));
    }
}
