/*
 * Checks that a video in an anchor's profile opens the media viewer and that the viewer's first
 * page shows it without a lock. Robolectric does not launch the activities that the code starts,
 * so each screen is built by hand from the intent captured after the tap: first the spot card,
 * then the user detail page, then the viewer. The video is registered for the anchor's jid before
 * the profile opens, so the profile's list can include it. waitFor polls the main looper until
 * each asynchronous load finishes.
 */
package com.priretec.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.spot.SpotFragment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.anchor.spot.SpotCardHolder;
import app.databinding.ChatProfileBinding;
import app.videocall.VideoFragment;
import backend.BackendServer;
import co.chatsdk.core.types.AnchorVideoInfo;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J13: a video in an anchor's profile opens the media viewer, whose first page plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server starts once for the class, and the test loads cards and files from it.
        BackendServer.start(18080);
    }

    @Test
    public void aProfileVideoOpensTheViewer() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        HomeTabsTest.clickTab(home, 1);
        SpotFragment spot = (SpotFragment) home.currentFragment;
        // Cards load in the background, and the card's anchorInfo is needed for its jid.
        waitFor(() -> !spot.getCards().isEmpty() && spot.getCards().get(0).anchorInfo != null);
        SpotCardHolder card = spot.getCards().get(0);
        AnchorVideoInfo video = new AnchorVideoInfo();
        video.videoId = "intro";
        video.isPublic = true;
        video.coverUrl = "";
        // The video file's address points to the test backend, so the viewer loads it from there.
        video.videoUrl = BackendServer.get().getBaseUrl() + "/files/intro.mp4";
        // The video is put in place before the avatar tap, so the profile page finds it when it
        // loads.
        z_2.J().putAnchorVideos(card.anchorInfo.jid, Collections.singletonList(video));
        card.binding.ivAvatar.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, next).setup().get();
        MiUserDetailAnchorFragment profile = (MiUserDetailAnchorFragment) detail.fragment;
        waitFor(() -> profile.lockedVideoAdapter.getItemCount() == 1);
        RecyclerView videos = ((ChatProfileBinding) profile.binding).photoList;
        // A measure spec of 0 means unspecified; the fixed 1000x400 layout that follows makes the
        // list create the view holder for position 0.
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 400);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The tap on the video starts the next activity from the detail page, not from home.
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPhotoActivity.class.getName(), next.getComponent().getClassName());
        VideoPhotoActivity viewer = Robolectric.buildActivity(VideoPhotoActivity.class, next).setup().get();
        HomeTabsTest.idle(1);
        assertEquals(card.anchorInfo.jid, viewer.targetJid);
        assertEquals(1, viewer.binding.viewPager.getAdapter().getCount());
        VideoFragment page = (VideoFragment) viewer.fragments.get(0);
        assertTrue(page.isAdded());
        // The video was marked public, and its page is expected to keep the lock container hidden.
        assertFalse(page.binding.lockContainer.isShown());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 400 rounds of 25 ms, roughly ten seconds, and stops as soon as the
        // condition holds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more here, so a timeout fails the test instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
