package com.priretec.chat.module.friends.monitor.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.live.OutgoingCallTest;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.login.VisitorSignInTest;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ShadowListBinding;
import backend.BackendServer;
import prefs.PreferenceStore;
import recommend.RecommendFriendsDialog;
import result.Result;
import session.UserSession;
import sync.friends.FriendsJidRepository;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecommendListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J36: while the server's rule runs, home's countdown asks for recommendations and opens the
     * recommend list; adding there makes the anchor a friend on the backend. The visitor has just
     * signed in from the sign-in chooser, which opens home.
     * J37: the add then syncs the friend list from the backend, with the friend it held before.
     */
    @Test
    public void countdownOpensTheListAndAddingSyncsFriends() throws Exception {
        BackendServer.get().recommendIntervalTime = 2;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        PreferenceStore.getInstance().putBoolean("agreed_to_terms_of_service", true);
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(true);
        login.binding.controls.performClick();
        // home opens as the sign-in's answer comes, before the main info the sign-in then asks for:
        // the main looper runs one task at a time up to home's start, so that answer comes after it
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Intent start = null;
        for (int i = 0; i < 1000 && start == null; i++) {
            if (main.isIdle()) Thread.sleep(10); else main.runOneTask();
            start = shadowOf(login).getNextStartedActivity();
        }
        BackendServer.Account me = BackendServer.get().findAccount(UserSession.getCurrentJid());
        BackendServer.Account old = BackendServer.get().addAnchor("Olga", "US");
        me.friends.add(old.jid);
        old.friends.add(me.jid);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        // the first recommendation shows on home; closing it starts the countdown
        RecommendFriendsDialog first = VisitorSignInTest.await(() -> (RecommendFriendsDialog) home
                .getSupportFragmentManager().findFragmentByTag(RecommendFriendsDialog.class.getSimpleName()));
        assertNotNull(first);
        ((ShadowListBinding) first.binding).icon.performClick();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");

        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            OutgoingCallTest.idle(1);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(RecommendListActivity.class.getName(), next.getComponent().getClassName());
        RecommendListActivity list = Robolectric.buildActivity(RecommendListActivity.class, next).setup().get();
        OutgoingCallTest.idle(1);
        RecommendFriendsDialog dialog = (RecommendFriendsDialog) list.getSupportFragmentManager()
                .findFragmentByTag(RecommendFriendsDialog.class.getSimpleName());
        ShadowListBinding binding = (ShadowListBinding) dialog.binding;
        assertTrue(binding.list.getAdapter().getItemCount() > 0);

        binding.shadowLayout.performClick();
        OutgoingCallTest.idle(2);
        assertTrue(list.isFinishing());
        assertTrue(me.friends.contains(anchor.jid));
        Result<java.util.List<String>> synced = FriendsJidRepository.getInstance().getValue();
        assertEquals(Result.ResultState.SUCCESS, synced.status);
        assertTrue(synced.data.contains(old.jid) && synced.data.contains(anchor.jid));
        assertTrue(UIHelper.isFriend(old.jid));
    }
}
