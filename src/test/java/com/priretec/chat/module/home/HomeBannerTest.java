package com.priretec.chat.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priretec.chat.R;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.login.VisitorSignInTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

import app.banner.BannerPresenter;
import app.databinding.BaseWebBinding;
import app.databinding.ChatEntryBinding;
import app.databinding.ClickableCardBinding;
import app.ui.SharedState;
import backend.BackendServer;
import entrytype.EntryType;
import session.UserSession;

/**
 * J66: for a user who paid, home asks the backend for its running campaign and shows the
 * campaign's banner: first its card, which gives way to the floating entry when tapped, and the
 * entry opens the campaign's page. The user signed in as a visitor from the sign-in chooser.
 * Native graphics, as start.sh runs: the banner's images are decoded for their size, and show in
 * their colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeBannerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void homeShowsTheCampaignBanner() throws Exception {
        BackendServer.get().campaignId = "spring";
        // a visitor signs in from the sign-in chooser, the account pays, and the app is launched again
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(true);
        login.binding.controls.performClick();
        VisitorSignInTest.await(() -> shadowOf(login).getNextStartedActivity());
        BackendServer.get().findAccount(UserSession.getCurrentJid()).paid = true;
        HomeActivity home = HomeTabsTest.openHome();

        BannerPresenter banner = null;
        for (int i = 0; i < 200 && (banner == null || banner.currentBinding == null); i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(20);
            banner = SharedState.activityItem == null ? null
                    : (BannerPresenter) SharedState.activityItem.getEntry(EntryType.ENTRY_TYPE_MAIN);
        }
        assertNotNull(banner);
        assertTrue(banner.currentBinding instanceof ClickableCardBinding);
        ClickableCardBinding card = (ClickableCardBinding) banner.currentBinding;
        View root = home.binding.getRoot();
        assertSame(root, card.getRoot().getParent());
        assertEquals(View.VISIBLE, card.getRoot().getVisibility());
        assertNotEquals(Color.BLACK, centre(card.closeImage));

        card.closeImage.performClick();
        for (int i = 0; i < 200 && !(banner.currentBinding instanceof ChatEntryBinding); i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(20);
        }
        assertTrue(banner.currentBinding instanceof ChatEntryBinding);
        assertSame(root, banner.currentBinding.getRoot().getParent());
        assertEquals(null, card.getRoot().getParent());
        // the entry shows its own colour above the tab bar
        HomeTabsTest.idle(1);
        View entry = ((ChatEntryBinding) banner.currentBinding).mChatEntry;
        assertNotEquals(Color.BLACK, centre(entry));
        int[] at = new int[2];
        int[] bar = new int[2];
        entry.getLocationInWindow(at);
        home.binding.bottomBar.getLocationInWindow(bar);
        assertTrue(at[1] + entry.getHeight() <= bar[1]);
        // and leaves the match tab's Start matching free
        View start = home.findViewById(R.id.matchButton);
        int[] startAt = new int[2];
        start.getLocationInWindow(startAt);
        assertFalse(Rect.intersects(new Rect(at[0], at[1], at[0] + entry.getWidth(), at[1] + entry.getHeight()),
                new Rect(startAt[0], startAt[1], startAt[0] + start.getWidth(), startAt[1] + start.getHeight())));

        // the entry opens the campaign's page, which shows no Retry while nothing failed
        entry.performClick();
        HomeTabsTest.idle(1);
        assertSame(root, banner.progress.binding.getRoot().getParent());
        assertEquals(View.GONE, banner.progress.binding.emptyView.getVisibility());

        // the page's address answers an error: the page shows the failure, and Retry hides it and
        // loads the page again, this time to its end
        BaseWebBinding page = banner.progress.binding;
        failLoad(page.webView);
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        shadowOf(page.webView).performSuccessfulPageLoadClientCallbacks();
        page.emptyView.getChildAt(1).performClick();
        HomeTabsTest.idle(1);
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(100, page.progressBar.getProgress());
    }

    /**
     * Robolectric's WebView fetches nothing: this fetches the page's address from the stand-in,
     * which serves no campaign page, and tells the page's client of the failed main-frame load.
     */
    private static void failLoad(WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(404, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : m.getName().equals("isForMainFrame"));
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_FILE_NOT_FOUND;
            }

            @Override
            public CharSequence getDescription() {
                return "Not Found";
            }
        });
    }

    /** The colour the view shows at its centre. */
    private static int centre(View view) {
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
