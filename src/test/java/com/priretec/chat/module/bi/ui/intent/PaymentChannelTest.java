package com.priretec.chat.module.bi.ui.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import databinding.InvokeItemLayoutBinding;
import login.LoginDialogs;
import session.UserSession;

/**
 * J52: on a device with an app that pays UPI links the backend offers the UPI, card and browser
 * channels besides Play, so a coin pack of the coin store opens the channel page with each
 * channel's row (its name and its own icon), the first one chosen; the page's pay button pays
 * through the row the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentChannelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void coinPackOpensTheChannelList() throws Exception {
        PaymentChannelFragment channels = openChannelPage("payment-channel-device");
        assertEquals("coins_100", channels.sku.getProductId());
        assertNotNull(channels.binding2);
        assertEquals(4, channels.binding2.itemList.getAdapter().getItemCount());
        List<PaymentChannelItem> items = channels.viewModel.getItems();
        assertTrue(items.get(0).selected);
        assertEquals(items.get(0), channels.selectedItem);
        // each row shows its channel's name and the icon the backend serves for it
        RecyclerView list = channels.binding2.itemList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String[] names = {"Google Play", "UPI", "Card", "Browser"};
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            InvokeItemLayoutBinding row = DataBindingUtil.getBinding(((ViewGroup) list.getChildAt(i)).getChildAt(0));
            assertEquals(names[i], row.tvName.getText().toString());
            waitFor(() -> row.ivIcon.getDrawable() instanceof BitmapDrawable);
            colours.add(((BitmapDrawable) row.ivIcon.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // the icons tell the channels apart
        assertEquals(names.length, colours.size());

        // the card row tapped, the orange pay button pays through it: its web payment page opens
        ((ViewGroup) list.getChildAt(2)).getChildAt(0).performClick();
        assertEquals("Card", channels.selectedItem.label);
        channels.binding.btnPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(channels.getActivity()).getNextStartedActivity();
        assertEquals(WebViewChannelActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The channel page's row of the channel named name, selected, and the page's pay button clicked. */
    public static void payWith(PaymentChannelFragment channels, String name) throws Exception {
        for (PaymentChannelItem item : channels.viewModel.getItems()) {
            if (item.label.equals(name)) {
                channels.onItemClick(item);
            }
        }
        channels.binding2.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs a visitor in on a device with a UPI app and a browser, opens the coin store from the My tab and
     * buys its second pack, which opens the channel page.
     */
    public static PaymentChannelFragment openChannelPage(String openId) throws Exception {
        ResolveInfo upiApp = new ResolveInfo();
        upiApp.activityInfo = new ActivityInfo();
        upiApp.activityInfo.packageName = "com.example.upi";
        upiApp.activityInfo.name = "com.example.upi.PayActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(BackendServer.UPI_SCHEMA)), upiApp);
        ResolveInfo browserApp = new ResolveInfo();
        browserApp.activityInfo = new ActivityInfo();
        browserApp.activityInfo.packageName = "com.example.browser";
        browserApp.activityInfo.name = "com.example.browser.BrowserActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse(BackendServer.get().getBaseUrl() + BackendServer.PAY_PAGE)), browserApp);
        RequestParams login = RequestParams.create();
        login.put("loginChannel", "visitor");
        login.put("openId", openId);
        LoginDialogs.signIn(ApiProvider.requestLogin(login).blockingFirst().userInfo);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> UserSession.getInstance().mainInfo != null);
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        mine.binding.statusBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoinStoreFragment store = (CoinStoreFragment) mine.getParentFragmentManager()
                .findFragmentByTag("CoinStoreFragment");
        // the pack's purchase loads the channels, with the payment-app probe's result
        store.onItemClick(store.adapter.getItems().get(1));
        waitFor(() -> store.getChildFragmentManager().findFragmentByTag("PaymentChannelFragment") != null);

        PaymentChannelFragment channels = (PaymentChannelFragment) store.getChildFragmentManager()
                .findFragmentByTag("PaymentChannelFragment");
        return channels;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
