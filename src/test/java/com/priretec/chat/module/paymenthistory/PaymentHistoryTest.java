/*
 * Signs a visitor in directly through the API, places two orders, then walks from home's My tab
 * into the payment history web page. The test checks the intent's target_url and waits until the
 * page activity has its orderId. It then downloads the URL the WebView loaded, reads the HTML
 * itself, and finds each order's help link by regex. The last link's order value is handed to the
 * jsInteractive object registered on the WebView, as the page script would, and the AIHelp
 * recorder must show one more help screen carrying that order. waitFor idles the main looper and
 * sleeps 25 ms up to 400 times, about ten seconds.
 */
package com.priretec.chat.module.paymenthistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.databinding.WebContainerBinding;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.aihelp.init.AIHelpSupport;
import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import login.LoginDialogs;
import payweb.JsInteractive;
import session.UserSession;

/**
 * J58: the payment history row of the My tab opens the backend's order history page with the
 * token the backend issued for it; the page lists the orders the user made, and each order's help
 * link opens order help with that order.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void opensTheHistoryPageWithTheBackendsToken() throws Exception {
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", "payment-history-device");
        // Signing in through the API instead of the login screen gives the session that the order
        // requests below use.
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);
        // two orders made in the app
        String first = ApiProvider.requestPaymentOrder(RequestParams.create().put("sku", "coins_100")).blockingFirst().orderId;
        String second = ApiProvider.requestPaymentOrder(RequestParams.create().put("sku", "coins_500")).blockingFirst().orderId;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the session's mainInfo is set before the My tab is used.
        waitFor(() -> UserSession.getInstance().mainInfo != null);
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        // rowTwo is the row that must start the payment history page.
        mine.binding.rowTwo.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentHistoryActivity.class.getName(), next.getComponent().getClassName());
        String url = BackendServer.get().getBaseUrl() + "/payment/history";
        // The intent carries only the bare page URL, while the URL actually loaded may carry more,
        // so that one is only checked with startsWith.
        assertEquals(url, next.getStringExtra("target_url"));

        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class, next).setup().get();
        // The WebView's URL is read only after the activity has set orderId.
        waitFor(() -> history.orderId != null);
        assertFalse(history.isFinishing());
        assertFalse(TextUtils.isEmpty(history.getOrderId()));
        String loaded = shadowOf(((WebContainerBinding) history.binding).webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url));
        // the page lists the user's orders
        String page;
        // Reads the same URL over HTTP from the test, so the HTML is checked as the backend serves
        // it for that request.
        try (java.io.InputStream in = new java.net.URL(loaded).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("Order " + first + ": coins_100") && page.contains("Order " + second + ": coins_500"));

        // each row's help link: the page's script hands the row's order to the app's jsInteractive
        String order = null;
        for (String id : new String[] {first, second}) {
            // The pattern finds an order's text, then the link right after it, captures its
            // data-order attribute, and requires the onclick that passes this.dataset.order to
            // jsInteractive.openOrderHelp with 'payment_history'.
            Matcher help = Pattern.compile("Order " + id + ": [^<]* <a [^>]*data-order=\"([^\"]*)\" "
                    + "onclick=\"jsInteractive\\.openOrderHelp\\('payment_history', this\\.dataset\\.order\\)").matcher(page);
            assertTrue(page, help.find());
            // The attribute value is HTML-escaped, so &quot; is turned back into a quote to get
            // what the script would pass; after the loop, order holds the second order's value.
            order = help.group(1).replace("&quot;", "\"");
        }
        // Counts the help screens shown so far, so the check below can require exactly one new
        // one.
        int shown = AIHelpSupport.shown.size();
        JsInteractive js = (JsInteractive) shadowOf(((WebContainerBinding) history.binding).webView).getJavascriptInterface("jsInteractive");
        js.openOrderHelp("payment_history", order);
        assertEquals(shown + 1, AIHelpSupport.shown.size());
        // The order came from the second row, so the help user's custom data must name the second
        // order.
        assertEquals(second, new JSONObject(AIHelpSupport.user.customData).getString("orderId"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
