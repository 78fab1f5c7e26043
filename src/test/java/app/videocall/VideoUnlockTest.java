/*
 * Tests the locked private-video flow that starts from an anchor's profile. Each test signs in a
 * visitor, adds an anchor on the local backend and stores the anchor's videos through
 * z_2.J().putAnchorVideos. It then opens VideoPhotoActivity from the Intent the app starts.
 * Robolectric only records started activities, so the test builds each one by hand. The first test
 * checks the price label and that unlocking adds a coin store wired to the fragment's presenter.
 * The second taps the profile's second video and checks the charge on both accounts and what the
 * player starts.
 */
package app.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.z_2;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.live.OutgoingCallTest;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.module.mine.MiUserDetailAnchorFragment;
import com.priretec.chat.module.mine.VideoPhotoActivity;

import java.util.Arrays;
import java.util.Collections;

import app.databinding.ChatProfileBinding;

import backend.BackendServer;
import co.chatsdk.core.types.AnchorVideoInfo;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class VideoUnlockTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J47: an anchor's private video opens from their profile locked, with its price; unlocking it
     * with coins the user doesn't have opens the coin store, which retries the purchase.
     */
    @Test
    public void lockedVideoAsksForCoins() throws Exception {
        OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        AnchorVideoInfo video = new AnchorVideoInfo();
        video.videoId = "v1";
        video.price = 30;
        video.isPublic = false;
        video.coverUrl = "";
        video.videoUrl = "http://127.0.0.1:18080/v1.mp4";
        // The video is stored private, priced 30, with an empty cover.
        z_2.J().putAnchorVideos(anchor.jid, Collections.singletonList(video));

        // the anchor's profile lists the video as the service gives it (locked: no url) and opens
        // it as its video list's click does
        AnchorVideoInfo listed = z_2.J().getAnchorVideo(anchor.jid).blockingFirst().get(0);
        Intent detailIntent = new Intent(MiApp.instance, MiUserDetailActivity.class).putExtra("jid", anchor.jid);
        MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, detailIntent).setup().get();
        VideoPhotoActivity.launch(detail, 0, listed, null, anchor.jid);
        // getNextStartedActivity takes the Intent that launch recorded, and the next lines build
        // that activity from it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPhotoActivity.class.getName(), next.getComponent().getClassName());

        VideoPhotoActivity photos = Robolectric.buildActivity(VideoPhotoActivity.class, next).setup().get();
        OutgoingCallTest.idle(1);
        VideoFragment fragment = (VideoFragment) photos.fragments.get(0);
        // A shown lockContainer means the fragment opened the video locked.
        assertTrue(fragment.binding.lockContainer.isShown());
        // The expected label is the cost_coin string formatted with the video's price of 30.
        assertEquals(fragment.getString(com.priretec.chat.R.string.cost_coin, 30),
                fragment.overlayBinding.priceText.getText().toString());

        fragment.overlayBinding.unlockButton.performClick();
        OutgoingCallTest.idle(1);
        // The unlock adds the store as a child of the video fragment under the tag
        // "CoinStoreFragment".
        CoinStoreFragment store = (CoinStoreFragment) fragment.getChildFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertTrue(store.isAdded());
        // The check uses reference equality, so the store must report purchases to the very
        // callback object the fragment's presenter holds.
        assertTrue(store.purchaseRecord == fragment.presenter.coinStoreCallback);
    }

    /**
     * J47: the anchor's profile lists their two locked videos; a tap on one opens it locked, and its
     * unlock takes its price from the user's coins and plays it.
     */
    @Test
    public void lockedVideoUnlocksForItsPriceAndPlays() throws Exception {
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        z_2.J().putAnchorVideos(anchor.jid, Arrays.asList(lockedVideo("v1", 30), lockedVideo("v2", 40)));
        // The backend balance is set to 100 before main info is loaded again, so the app's session
        // starts from 100 coins, which covers either price.
        me.gems = 100;
        // The anchor's balance is read first, so only its gain is compared later.
        long anchorCoins = anchor.gems;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());

        Intent detailIntent = new Intent(MiApp.instance, MiUserDetailActivity.class).putExtra("jid", anchor.jid);
        MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, detailIntent).setup().get();
        MiUserDetailAnchorFragment profile = (MiUserDetailAnchorFragment) detail.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((ChatProfileBinding) profile.binding).photoList;
        // The list fills only after its data arrives. The loop idles the main looper every 100 ms
        // for up to 50 rounds, about 5 seconds, until two rows exist, and the assertion below
        // fails if they never do.
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getChildCount());
        // Row 1 is the second video, v2, priced 40.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoPhotoActivity photos = Robolectric.buildActivity(VideoPhotoActivity.class, next).setup().get();
        OutgoingCallTest.idle(1);
        VideoFragment fragment = (VideoFragment) photos.fragments.get(0);
        assertEquals(fragment.getString(com.priretec.chat.R.string.cost_coin, 40),
                fragment.overlayBinding.priceText.getText().toString());

        fragment.overlayBinding.unlockButton.performClick();
        OutgoingCallTest.idle(1);
        // The visitor pays 100 - 40 = 60, and the anchor gains exactly the 40.
        assertEquals(60, me.gems);
        assertEquals(anchorCoins + 40, anchor.gems);
        // The fragment's videoView container holds the VideoView as its first child.
        VideoView player = (VideoView) fragment.binding.videoView.getChildAt(0);
        // The player is given v2's address, which lockedVideo built from the id.
        assertEquals("http://127.0.0.1:18080/v2.mp4", shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
    }

    /**
     * Builds a private video entry whose address on the local backend comes from its id, so v1 and
     * v2 point to different files.
     */
    private static AnchorVideoInfo lockedVideo(String id, int price) {
        AnchorVideoInfo video = new AnchorVideoInfo();
        video.videoId = id;
        video.price = price;
        video.isPublic = false;
        video.coverUrl = "";
        video.videoUrl = "http://127.0.0.1:18080/" + id + ".mp4";
        return video;
    }
}
