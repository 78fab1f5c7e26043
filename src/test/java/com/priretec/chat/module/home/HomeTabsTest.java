package com.priretec.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.splash.MiSplashActivity;
import com.priretec.chat.module.spot.SpotFragment;

import java.time.Duration;

import app.databinding.HomeBinding;
import backend.BackendServer;
import login.LoginDialogs;
import prefs.PreferenceStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Signs a visitor in through the app's login call and stores the session as the sign-in
     * chooser's callback does; returns the backend's account.
     */
    public static BackendServer.Account signInVisitor() {
        VCProto.LoginResponse login = ApiProvider.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginToken", "")
                .put("loginChannel", LoginDialogs.CHANNEL_VISITOR).put("jid", "")).blockingFirst();
        LoginDialogs.signIn(login.userInfo);
        return BackendServer.get().findAccount(login.userInfo.jid);
    }

    /** Opens the launcher for a user who went through registration before; it routes to home. */
    public static HomeActivity openHome() {
        return openHomeController().get();
    }

    /** Opens home from the launcher, as openHome does, and gives the page's controller. */
    public static ActivityController<HomeActivity> openHomeController() {
        PreferenceStore.getInstance().putBoolean("has_show_register_age", true);
        PreferenceStore.getInstance().putBoolean("has_show_guide_filter_page", true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.priretec.chat");
        Activity splash = Robolectric.buildActivity(MiSplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        idle(1);
        return home;
    }

    /** Signs a visitor in and opens home from the launcher. */
    public static HomeActivity startHomeSignedIn() {
        signInVisitor();
        return openHome();
    }

    /** Clicks the bottom bar's item at index. */
    public static void clickTab(HomeActivity home, int index) {
        ((ViewGroup) ((HomeBinding) home.binding).bottomBar.getChildAt(0)).getChildAt(index).performClick();
        idle(1);
    }

    /** J10: home opens on the match tab; a click on each bottom bar item shows that tab's page. */
    @Test
    public void bottomBarSwitchesTheFourTabs() {
        HomeActivity home = startHomeSignedIn();
        HomeBinding binding = (HomeBinding) home.binding;
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(home.currentFragment instanceof FaChatMatchFragment);
        ViewGroup items = (ViewGroup) binding.bottomBar.getChildAt(0);
        assertEquals(4, items.getChildCount());
        Class<?>[] pages = {SpotFragment.class, MessagesFragment.class, MiMineViewerFragment.class, FaChatMatchFragment.class};
        int[] order = {1, 2, 3, 0};
        for (int i = 0; i < order.length; i++) {
            clickTab(home, order[i]);
            assertEquals(order[i], binding.viewPager.getCurrentItem());
            assertEquals(order[i], binding.bottomBar.getCurrentIndex());
            assertTrue(pages[i].isInstance(home.currentFragment));
            assertTrue(home.currentFragment.isAdded());
        }
    }
}
