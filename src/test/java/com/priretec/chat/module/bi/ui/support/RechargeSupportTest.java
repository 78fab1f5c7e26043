/*
 * Checks that a screenshot taken on the payment channel page brings up the recharge support card.
 * A UPI app is registered so that buying a coin pack opens the channel page. ImageStore is bound
 * to the MediaStore authority so the page's image query sees one fresh screenshot. The test signs
 * in, opens the coin store from the My tab, buys the second pack, then signals a media change and
 * waits for the card to show. It then waits for the card to hide, taps its parent view, and checks
 * which user and entrance the support SDK received.
 */
package com.priretec.chat.module.bi.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import helpdesk.HelpDeskHelper;
import net.aihelp.init.AIHelpSupport;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import backend.BackendServer;
import session.UserSession;

/**
 * J59, J69: a screenshot taken on the payment channel page slides in the recharge support card, which
 * slides out again after five seconds; its tap opens the support chat (the AIHelp stand-in) for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeSupportTest {

    /** The device's image store, holding one screenshot just taken. */
    public static final class ImageStore extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so queries are routed to it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the URI, selection and order and returns exactly one row in whatever
            // projection is asked for. The row holds a path and the current time in seconds, so it
            // reads as an image taken just now. Because the row has two values, a projection of
            // any other width makes MatrixCursor.addRow throw IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_pay.png", System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: inserts return null, and deletes and updates report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Starts the backend once, before the test signs in and loads the store.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void screenshotOfThePaymentPageOffersSupport() throws Exception {
        // an app that pays UPI links makes the coin pack open the channel page
        ResolveInfo upiApp = new ResolveInfo();
        // A resolvable ACTION_VIEW target for the UPI schema is registered on the shadow package
        // manager before the store is opened.
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.PayActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(BackendServer.UPI_SCHEMA)), upiApp);
        // Registered before the home screen starts, so every query against MediaStore.AUTHORITY
        // reaches ImageStore.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ImageStore());
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        // Waits until the signed-in user's main info has loaded before the My tab is used.
        waitFor(() -> UserSession.getInstance().mainInfo != null);
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        mine.binding.statusBar.performClick();
        // Idling commits the fragment transaction, so the store can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) mine.getParentFragmentManager()
                .findFragmentByTag("CoinStoreFragment");
        // Index 1 is the store's second pack, the one whose purchase leads to the channel page.
        store.onItemClick(store.adapter.getItems().get(1));
        waitFor(() -> store.getChildFragmentManager().findFragmentByTag("PaymentChannelFragment") != null);
        PaymentChannelFragment channels = (PaymentChannelFragment) store.getChildFragmentManager()
                .findFragmentByTag("PaymentChannelFragment");

        View card = channels.binding.getRoot().findViewById(R.id.clScreenShot);
        assertNotNull(card);
        // The card starts hidden, so showing it later can only come from the change notification.
        assertEquals(View.GONE, card.getVisibility());
        // Notifying a change on the external images URI, with no observer to skip, makes any
        // content observer on that URI run as if a new image had been saved.
        RuntimeEnvironment.getApplication().getContentResolver()
                .notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        waitFor(() -> card.getVisibility() == View.VISIBLE);

        // The card's parent is the ShowSupportView, which is the view the test taps later.
        assertTrue(card.getParent() instanceof ShowSupportView);
        // untouched, the card slides out again after five seconds
        for (int i = 0; i < 400 && card.getVisibility() == View.VISIBLE; i++) {
            // Each round idles once and sleeps 25 ms, so 400 rounds give about 10 seconds of
            // sleep, well beyond the card's five-second timeout.
            HomeTabsTest.idle(1);
            Thread.sleep(25);
        }
        assertEquals(View.GONE, card.getVisibility());

        // home started the support SDK; the support view's tap opens the support chat
        assertTrue(home.aiHelpReady);
        ((View) card.getParent()).performClick();
        // The tap hands the current user's jid to the support SDK.
        assertEquals(UserSession.getCurrentJid(), AIHelpSupport.user.userId);
        // The last chat the SDK showed used the help desk's entrance id.
        assertEquals(HelpDeskHelper.entranceId, AIHelpSupport.shown.get(AIHelpSupport.shown.size() - 1).entranceId);
    }

    /**
     * Polls up to 400 times, idling the main looper and sleeping 25 ms each time, then asserts the
     * condition so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
