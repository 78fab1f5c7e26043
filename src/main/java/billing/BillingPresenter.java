package billing;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.priretec.chat.module.bi.util.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.EventReporter;
import com.priretec.chat.utility.UIHelper;
import app.bootstrap.MultiCallback;
import app.dispatch2.TaggedCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import payment.PaymentChannelManager;
import prefs.PreferenceStore;
import purchase.BillingVerifyResult;
import session.UserSession;
import sku.SkuPlacement;
import sku.SkuRequest;

/**
 * Sells the store SKUs of one page: lists them by placement for its BillingView, and buys one
 * once the payment channels are loaded, through Play Billing or the channel the user picks on the
 * channel page. The view hears a failed Play purchase as a verify result without a response.
 */
public final class BillingPresenter {

    public final BillingView billingView;
    public final Activity activity;
    public final FragmentManager fragmentManager;
    public final SkuRequest skuRequest;
    /** The payment channels of the last load; TaggedCallback reads them before a purchase. */
    public final Channels channels = new Channels();
    public final BillingHelper billingHelper = new BillingHelper(new BillingClient(this::onPurchasesUpdated));
    /** Restores the Play purchases the store still holds, each time the page starts. */
    public final BillingManager billingManager = new BillingManager(billingHelper.billingClient);
    /** The SKU of the Play purchase flow under way. */
    public SkuItem playSku;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The type of the Play Billing channel in the server's channel list. */
    public static final int PLAY_CHANNEL_TYPE = 1;
    /** Set while a purchase is under way, so a second tap starts nothing. */
    public boolean purchasing = false;

    public BillingPresenter(BillingPresenterBuilder builder) {
        billingView = builder.billingView;
        activity = builder.activity;
        fragmentManager = builder.fragmentManager;
        skuRequest = builder.skuRequest;
    }

    /**
     * Hands the view the SKUs of the main info, by placement id, in the server's order, on a later
     * turn of the main thread as a store's answer would come: the pages start the presenter before
     * they build their lists. SKUs of an unknown placement are left out.
     */
    public void start() {
        disposables.add(AndroidSchedulers.mainThread().scheduleDirect(this::loadSkus));
        billingManager.restore();
    }

    public void loadSkus() {
        Map<Integer, List<SkuItem>> skuItems = new HashMap<>();
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        if (mainInfo != null && mainInfo.iabSkus != null) {
            for (VCProto.IabSku sku : mainInfo.iabSkus) {
                SkuPlacement placement = SkuPlacement.fromPlacement(sku.placement);
                if (placement == null) {
                    continue;
                }
                List<SkuItem> items = skuItems.get(placement.value);
                if (items == null) {
                    items = new ArrayList<>();
                    skuItems.put(placement.value, items);
                }
                items.add(SkuItem.parse(sku));
            }
        }
        // the prices are the store's: the view gets the SKUs once Play has described its products
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (List<SkuItem> items : skuItems.values()) {
            for (SkuItem item : items) {
                if (typeOf(item) == BillingVerifyResult.INAPP) {
                    products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(item.getProductId())
                            .setProductType(BillingVerifyResult.INAPP.value).build());
                }
            }
        }
        if (products.isEmpty()) {
            showSkus(skuItems);
            return;
        }
        billingHelper.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    for (ProductDetails product : details) {
                        ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
                        for (List<SkuItem> items : offer == null ? Collections.<List<SkuItem>>emptyList() : skuItems.values()) {
                            for (SkuItem item : items) {
                                if (item.getProductId().equals(product.getProductId())) {
                                    item.price = offer.getFormattedPrice();
                                    item.priceMicros = offer.getPriceAmountMicros();
                                    item.currency = offer.getPriceCurrencyCode();
                                }
                            }
                        }
                    }
                    disposables.add(AndroidSchedulers.mainThread().scheduleDirect(() -> showSkus(skuItems)));
                });
    }

    public void showSkus(Map<Integer, List<SkuItem>> skuItems) {
        if (billingView != null) {
            billingView.onSkuListLoaded(skuItems);
        }
    }

    /**
     * Loads the payment channels (cached per "gp_currency"), then TaggedCallback (tag 2) buys the
     * SKU or reports that the channels failed. The presenter hears them as one of the manager's
     * listeners: a load started meanwhile (main info, changed app list) replaces this request.
     */
    public void purchase(SkuItem skuItem) {
        if (skuItem == null || purchasing) {
            return;
        }
        purchasing = true;
        String channelKey = PreferenceStore.getInstance().getString("gp_currency");
        PaymentChannelManager manager = PaymentChannelManager.getInstance();
        disposables.add(Observable.<BillingResult>create(emitter -> {
                    channels.pending = emitter;
                    channels.pendingSku = skuItem;
                    synchronized (manager) {
                        manager.listeners.add(channels);
                    }
                    manager.requestChannels(null, channelKey);
                })
                .subscribe(new TaggedCallback(2, this, skuItem), e -> {
                    resetState();
                    reportFailure(skuItem, e.toString());
                }));
    }

    public void resetState() {
        purchasing = false;
    }

    /**
     * With the channels loaded: when the server offers a channel besides Play, the channel page
     * lets the user pick one for the SKU; otherwise the SKU is bought on Play at once.
     */
    public void startPurchase(SkuItem skuItem) {
        List<OrderController> orders = orders();
        if (fragmentManager != null && !orders.isEmpty()
                && (orders.size() > 1 || orders.get(0).channel.channelType != PLAY_CHANNEL_TYPE)) {
            PaymentChannelFragment.newInstance(orders, skuItem).show(fragmentManager, "PaymentChannelFragment");
            return;
        }
        buyOnPlay(skuItem);
    }

    /**
     * One order per channel of the last load, in the server's order: Play, a UPI intent channel
     * (it names its intent) or a web page channel.
     */
    public List<OrderController> orders() {
        List<OrderController> orders = new ArrayList<>();
        Bundle params = new Bundle();
        if (skuRequest != null) {
            params.putString("source", skuRequest.source);
            params.putString("root", skuRequest.root);
        }
        VCProto.PaymentChannel[] list = channels.response == null ? null : channels.response.channels;
        for (int i = 0; list != null && i < list.length; i++) {
            OrderController order = list[i].channelType == PLAY_CHANNEL_TYPE ? new PlayOrder(list[i], params)
                    : list[i].intentConfig != null ? new IntentPayController(list[i], params) : new OrderController(list[i], params);
            order.channelItem.channelId = i;
            orders.add(order);
        }
        return orders;
    }

    /** The Play channel: it buys the SKU through Play Billing. */
    public final class PlayOrder extends OrderController {
        public PlayOrder(VCProto.PaymentChannel channel, Bundle params) {
            super(channel, params);
        }

        @Override
        public String getName() {
            return "gp";
        }

        @Override
        public void pay(Activity activity, SkuItem sku, Consumer<Result<String>> callback) {
            buyOnPlay(sku);
        }
    }

    /**
     * Asks the store for the SKU's product; MultiCallback launches the purchase flow for it.
     * Any response but OK means nothing was bought.
     */
    public void buyOnPlay(SkuItem skuItem) {
        BillingVerifyResult type = typeOf(skuItem);
        playSku = skuItem;
        billingHelper.responseListener = responseCode -> {
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                reportFailure(skuItem, "billing response " + responseCode);
            }
        };
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuItem.getProductId()).setProductType(type.value).build();
        billingHelper.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product)).build(),
                new MultiCallback(0, billingHelper, activity));
    }

    /**
     * Play hands over what the flow bought: each purchase is verified with the backend
     * (iab_verify), and the view hears the verdict with the purchase.
     */
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        BillingVerifyResult type = playSku == null ? BillingVerifyResult.INAPP : typeOf(playSku);
        for (Purchase purchase : purchases) {
            io.reactivex.disposables.Disposable verify = IabVerifier.verifyPurchase(purchase.getSkus().get(0), purchase.getPurchaseToken(), type.value,
                    skuRequest == null ? null : skuRequest.sourceType, skuRequest == null ? null : skuRequest.sid,
                    response -> {
                        resetState();
                        VCProto.IABVerifyResponse verified = (VCProto.IABVerifyResponse) response;
                        if (verified != null && verified.status == 1) {
                            UserSession.getInstance().setAccountInfo(verified.accountInfo);
                        }
                        if (billingView != null) {
                            billingView.onVerifyResult(verified, false, type, purchase);
                        }
                    });
            if (verify != null) {
                disposables.add(verify);
            }
        }
    }

    /**
     * The purchase failed before the server could verify anything: the view hears it without a
     * response or purchase.
     */
    public void reportFailure(SkuItem skuItem, String reason) {
        Bundle params = new Bundle();
        if (skuRequest != null) {
            params.putString("source", skuRequest.source);
            params.putString("root", skuRequest.root);
            params.putString("from", skuRequest.from);
        }
        EventReporter.logDirectLaunchPayment(skuItem.getProductId(), reason, params);
        if (billingView == null) {
            return;
        }
        billingView.onVerifyResult(null, false, typeOf(skuItem), null);
    }

    /**
     * An order could not be made (title) for the reason given (message): the purchase can be tried
     * again, and the user is told.
     */
    public void showError(String title, String message) {
        resetState();
        if (UIHelper.isValidActivity(activity)) {
            UIHelper.showToast(title);
        }
    }

    public static BillingVerifyResult typeOf(SkuItem skuItem) {
        return skuItem.getSkuPlacement() == SkuPlacement.SUBSCRIBE
                ? BillingVerifyResult.SUBS : BillingVerifyResult.INAPP;
    }

    public void release() {
        disposables.clear();
        purchasing = false;
        PaymentChannelManager manager = PaymentChannelManager.instance;
        if (manager != null) {
            synchronized (manager) {
                manager.listeners.remove(channels);
            }
        }
    }

    /**
     * The payment channels of the last load; null until one answers. The purchase waiting for
     * them (pending, for pendingSku) hears the next load once.
     */
    public static final class Channels implements ChannelsCallback {
        public VCProto.PaymentChannelsV2Response response;
        public ObservableEmitter<BillingResult> pending;
        public SkuItem pendingSku;

        @Override
        public void onResult(VCProto.PaymentChannelsV2Response result) {
            response = result;
            ObservableEmitter<BillingResult> emitter = pending;
            pending = null;
            if (emitter != null) {
                emitter.onNext(new BillingResult(pendingSku));
                emitter.onComplete();
            }
        }
    }

    /** One step of a purchase: the SKU it is for. */
    public static final class BillingResult {
        public final SkuItem skuItem;

        public BillingResult(SkuItem skuItem) {
            this.skuItem = skuItem;
        }
    }

    public static final class BillingPresenterBuilder {
        public BillingView billingView;
        public Activity activity;
        public FragmentManager fragmentManager;
        public SkuRequest skuRequest;

        public BillingPresenter build() {
            return new BillingPresenter(this);
        }
    }
}
