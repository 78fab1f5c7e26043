package billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentManager;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.intent.AppPickerFragment;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelItem;
import com.priretec.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.priretec.chat.module.bi.util.Result;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import payment.PaymentChannelManager;
import paychannel.ChannelQueryHelper;
import upi.UpiPaymentHelper;

/**
 * One way to pay for a SKU: a server payment channel, its row in the channel list and the
 * event params of the order (channel_name, channel_type, source, root). This base pays on the
 * channel's web page; IntentPayController and AppPayController pay through an installed app.
 */
public class OrderController {
    /**
     * The payment pages read the order's params from this intent extra.
     */
    public static final String EXTRA_BUNDLE = "extra_bundle";

    public VCProto.PaymentChannel channel;
    public PaymentChannelItem channelItem;
    public Bundle params;
    /**
     * Set by the channel page before pay(); the app picker is shown in it.
     */
    public FragmentManager fragmentManager;
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public OrderController(VCProto.PaymentChannel channel, Bundle params) {
        this.channel = channel;
        this.params = params == null ? new Bundle() : new Bundle(params);
        if (channel != null) {
            this.params.putString("channel_name", channel.channelName);
            this.params.putString("channel_type", String.valueOf(channel.channelType));
            // its row in the channel list; the pay button finds this order by its hash code
            channelItem = new PaymentChannelItem();
            channelItem.type = channel.channelType;
            channelItem.label = channel.channelName;
            channelItem.iconUrl = channel.icon2;
            channelItem.methodHashCode = hashCode();
        }
    }

    public String getSource() {
        return params.getString("source");
    }

    public String getName() {
        return "web";
    }

    /**
     * Opens the channel's web page for the SKU; it creates the order itself.
     */
    public void pay(Activity activity, SkuItem sku, Consumer<Result<String>> callback) {
        activityRef = new WeakReference<>(activity);
        startPayment(paymentIntent(WebViewChannelActivity.class, orderExtras(sku)));
    }

    /**
     * A backup channel can be offered only for a known SKU when the channel names one.
     */
    public Result<String> checkBackupChannel(String sku) {
        if (TextUtils.isEmpty(sku)) {
            return new Result<>("sku is empty", false);
        }
        if (channel == null || channel.backUpChannels == null || channel.backUpChannels.length == 0) {
            return new Result<>("no backup channel", false);
        }
        return new Result<>("success", true);
    }

    /**
     * Shows the installed payment apps (main info's detected ones and those opening the channel's
     * link) that the channel does not block; the picked one pays through payWithApp, with the
     * order made beforehand when the channel's link is a web page. The callback hears why nothing
     * could be shown.
     */
    public void showAppPicker(Activity activity, SkuItem sku, Consumer<Result<String>> callback) {
        activityRef = new WeakReference<>(activity);
        ArrayList<String> apps = new ArrayList<>();
        VCProto.InstalledAppInfo[] installed = PaymentChannelManager.getInstance().installedApps;
        List<String> blocked = channel != null && channel.intentConfig != null && channel.intentConfig.appBlockList != null
                ? Arrays.asList(channel.intentConfig.appBlockList) : new ArrayList<String>();
        if (installed != null) {
            for (VCProto.InstalledAppInfo app : installed) {
                if (!TextUtils.isEmpty(app.pkgName) && !blocked.contains(app.pkgName)) {
                    apps.add(app.pkgName);
                }
            }
        }
        // the apps that open the channel's UPI link, one channel per app, block list left out
        ArrayList<VCProto.PaymentChannel> linkApps = ChannelQueryHelper.queryChannels(MiApp.instance, channel, "app_picker");
        for (int i = 0; linkApps != null && i < linkApps.size(); i++) {
            if (!apps.contains(linkApps.get(i).channelName)) {
                apps.add(linkApps.get(i).channelName);
            }
        }
        if (apps.isEmpty() || fragmentManager == null) {
            notifyFailure(callback, "no payment app");
            return;
        }
        String iconUrl = channel == null ? null : channel.icon2;
        if (channel != null && channel.intentConfig != null && URLUtil.isNetworkUrl(channel.intentConfig.uRI)) {
            // a channel paid on a web page has its order made first: the app picked (a browser)
            // opens the order's page
            ApiProvider.requestPaymentOrder(UpiPaymentHelper.buildOrderRequest(orderExtras(sku)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(order -> AppPickerFragment.newInstance(apps, this, sku, iconUrl, order)
                                    .show(fragmentManager, "AppPickerFragment"),
                            e -> notifyFailure(callback, e.toString()));
            return;
        }
        AppPickerFragment.newInstance(apps, this, sku, iconUrl, null)
                .show(fragmentManager, "AppPickerFragment");
    }

    /**
     * A copy of the params with the SKU's product id, so each payment gets its own extras.
     */
    public Bundle orderExtras(SkuItem sku) {
        Bundle extras = new Bundle(params);
        extras.putString("sku", sku.getProductId());
        return extras;
    }

    /**
     * The extras of a payment in the given app; autoLaunch tells whether the user picked it.
     */
    public Bundle appExtras(String packageName, SkuItem sku, boolean autoLaunch) {
        Bundle extras = orderExtras(sku);
        extras.putString("package_name", packageName);
        extras.putString("auto_launch", String.valueOf(autoLaunch));
        return extras;
    }

    public static Intent paymentIntent(Class<? extends Activity> page, Bundle extras) {
        return new Intent(MiApp.instance, page).putExtra(EXTRA_BUNDLE, extras);
    }

    /**
     * Starts from the paying activity; once it is gone, from the application in a new task.
     */
    public void startPayment(Intent intent) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MiApp.instance.startActivity(intent);
    }

    public static void notifyFailure(Consumer<Result<String>> callback, String reason) {
        if (callback == null) {
            return;
        }
        try {
            callback.accept(new Result<>(reason, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
