/*
 * Starts a signed-in home, blocks a newly added anchor through ApiHelper, then opens settings from
 * the My tab's fifth row. The settings RecyclerView is laid out by hand so its view holders exist,
 * and rows are clicked by adapter position: 0 for the block list and 4 for About. The block list
 * fills asynchronously, so waitFor waits for exactly one row before that row's binding is read.
 */
package com.priretec.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;
import com.priretec.chat.module.setting.about.MiAboutUsActivity;

import java.util.function.BooleanSupplier;

import app.databinding.ListToolbarBinding;
import app.databinding2.AboutUsActivityBinding;
import app.databinding2.BlackListItemBinding;
import app.databinding2.SettingActivityBinding;
import app.lib.main.ui.widget.recycler.BlackListViewHolder;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: the My tab's settings row opens the settings menu; its first row lists the users blocked
 * through the chat server, its About row shows the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void settingsListBlockedUsersAndAbout() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        String blocked = BackendServer.get().addAnchor("Nora", "FR").jid;
        // The block is made before settings opens, so the block list's load already finds this
        // user.
        ApiHelper.blockUser(null, blocked, null);
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        mine.binding.rowFive.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MiSettingActivity.class.getName(), next.getComponent().getClassName());
        MiSettingActivity settings = Robolectric.buildActivity(MiSettingActivity.class, next).setup().get();
        RecyclerView menu = ((SettingActivityBinding) settings.binding).recyclerView;
        // Without a window the list is never laid out, so it is measured and laid out by hand;
        // otherwise findViewHolderForAdapterPosition would return null.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        // Every entry in the activity's menuItems must reach the adapter.
        assertEquals(settings.menuItems.size(), menu.getAdapter().getItemCount());

        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MiBlackListActivity.class.getName(), next.getComponent().getClassName());
        MiBlackListActivity blackList = Robolectric.buildActivity(MiBlackListActivity.class, next).setup().get();
        RecyclerView rows = ((ListToolbarBinding) blackList.binding).list.getRecyclerView();
        // The wait ends as soon as the adapter holds exactly one row, the anchor blocked above.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The row's binding exposes the bound user as mUser, whose entity id must be the blocked
        // JID.
        BlackListItemBinding row = (BlackListItemBinding) ((BlackListViewHolder) rows.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(blocked, row.mUser.getEntityID());
        // the anchor has no picture: the row keeps the default avatar
        assertNotNull(row.avatarView.getDrawable());

        // The settings activity is still alive, so its already laid-out menu is clicked again for
        // the About row at position 4.
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MiAboutUsActivity.class.getName(), next.getComponent().getClassName());
        MiAboutUsActivity about = Robolectric.buildActivity(MiAboutUsActivity.class, next).setup().get();
        TextView version = ((AboutUsActivityBinding) about.binding).versionText;
        // Only non-empty version text is required, so the version value itself may change.
        assertTrue(version.getText().length() > 0);
        assertEquals(3, ((AboutUsActivityBinding) about.binding).recyclerView.getAdapter().getItemCount());
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds, idling the main looper before
     * each sleep so posted work runs; the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
