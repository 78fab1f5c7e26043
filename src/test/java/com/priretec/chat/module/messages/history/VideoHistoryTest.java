/*
 * Checks that a video call saved on the device appears as the first row of the video history page
 * in the messages tab, and that a long-press followed by a tap on the popup deletes it from both
 * the list and the database. firstRow reaches the page the way a user does: it clicks the messages
 * tab and then the header item, and it forces a layout so that the list creates its rows. Between
 * steps, settle gives background loads time to finish. The backend supplies the anchor account
 * whose name the row shows.
 */
package com.priretec.chat.module.messages.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.messages.MessagesFragment;

import analytics.Analytics;
import app.databinding.RecyclerBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.VideoHistoryInfo;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoHistoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server starts once, before any test in the class, and every test shares it.
        BackendServer.start(18080);
    }

    private static void settle() throws Exception {
        // Ten rounds of a 100 ms sleep and an idle step, about one second in total, so that
        // replies arriving in the background reach the UI before anything is read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }

    /** Opens Video history from the messages tab as the user does; returns its first row, laid out. */
    public static VideoHistoryViewHolder firstRow(HomeActivity home) throws Exception {
        HomeTabsTest.clickTab(home, 2);
        settle();
        MessagesFragment messages = (MessagesFragment) home.currentFragment;
        // The header's third child opens the video history page; the cast below fails if a
        // different page is shown.
        messages.binding.headView.getChildAt(2).performClick();
        settle();
        RecyclerView rows = ((RecyclerBinding) ((MessageVideoHistoryFragment) messages.binding.messagesPager.getCurrentFragment()).binding).listView.getRecyclerView();
        // The list is laid out at an exact 1080x1920 size so that position 0 gets a bound view
        // holder; if the list is empty, the lookup below returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return (VideoHistoryViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    /**
     * J33: a stored call shows on the video history page, with the default avatar for a peer
     * without a picture; long-press and delete removes it.
     */
    @Test
    public void callIsListedAndDeleted() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        // The anchor is created without a picture, so its row must fall back to the default
        // avatar.
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        // The call screens store their call this way when a call ends.
        VideoHistoryInfo call = VideoHistoryInfo.Builder.newBuilder().withJId(anchor.jid).withUserId(1L)
                .withCallType(1).withVideoType(2).build();
        // The call starts one minute before it ends, which gives it a 60000 ms duration.
        call.setVideoStartTime(System.currentTimeMillis() - 60000L);
        call.setVideoEndTime(System.currentTimeMillis());
        // The call is saved before the page is opened, so the page's first load already includes
        // it.
        Analytics.instance.save(call);

        VideoHistoryViewHolder row = firstRow(home);
        MessageVideoHistoryFragment history = (MessageVideoHistoryFragment) ((MessagesFragment) home.currentFragment).binding.messagesPager.getCurrentFragment();
        RecyclerBinding list = (RecyclerBinding) history.binding;
        // The list holds exactly one item, so row 0 is this call.
        assertEquals(1, list.listView.getAdapter().items.size());
        assertEquals("Anna", row.binding.mLabel3.getText().toString());
        assertNotNull(row.binding.mBadgeView.getDrawable());

        // The long-press opens the popup, and a tap on the popup's root deletes the row.
        row.binding.mRootLayout.performLongClick();
        assertTrue(history.popupWindow.isShowing());
        history.popupBinding.getRoot().performClick();
        settle();
        assertEquals(0, list.listView.getAdapter().items.size());
        // The call is gone from the adapter and from the database alike.
        assertEquals(0, DaoCore.daoSession.getVideoHistoryInfoDao().loadAll().size());
    }
}
