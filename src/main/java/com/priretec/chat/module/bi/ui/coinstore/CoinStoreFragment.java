/*
 * Shows a centered, near full-width dialog that lists coin packages and reports purchase results.
 * onViewCreated reads the arguments, builds a SkuRequest and a BillingPresenter, and starts the
 * presenter, which reports back through this fragment's BillingView methods. onSkuListLoaded fills
 * the MultiTypeAdapter with wrapped coin-store SKUs between two Placeholder rows. When a
 * first-recharge SKU exists, it asks the reward API for a countdown and inserts a timed row at
 * position 1, which countDownHandler ticks once per second. Item clicks start presenter.purchase.
 * Results arrive through onVerifyResult or loginReceiver, which notify purchaseRecord and may
 * dismiss. onDestroy undoes the listener and receiver registrations.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding.CoinStoreLayoutBinding;
import session.AccountInfoListener;
import account.CoinWallet;
import session.UserSession;
import app.constants.AppConstants;
import app.analytics.EventReporter;
import billing.BillingPresenter;
import billing.BillingView;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.app.core.module.billing.helper.RechargeStateManager;
import purchase.BillingVerifyResult;
import sku.SkuRequest;
import sku.SkuPlacement;
import app.ui.shop.SyneNiaAdapter;
import recharge.sku.Placeholder;
import recharge.sku.PlaceholderBinder;
import app.ui.shop.TimedSkuAdapter;
import app.videocall.BaseDialogFragment;
import com.app.core.module.payment.PaymentManager;
import com.app.core.module.payment.PaymentEvent;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.drakeet.multitype.MultiTypeAdapter;
import com.priretec.chat.utility.DensityUtils;
import com.app.core.util.SafeHandler;
import com.android.billingclient.api.Purchase;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.utility.UIHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 购买金币 Fragment
 */

public class CoinStoreFragment extends BaseDialogFragment implements BillingView, ItemClickListener,
        AccountInfoListener, PaymentManager.Listener {

    public CoinStoreLayoutBinding binding;

    public BillingPresenter presenter;

    /**
     * Gets onClosed when the user closes through the close button or background, and
     * onStateChanged(true/false) with purchase outcomes; onDestroy sets it to null so nothing is
     * reported after teardown.
     */
    public CoinStoreCallback purchaseRecord;
    /**
     * Holds the reward-countdown request started in onSkuListLoaded; onDestroy disposes it so its
     * callback stops touching the list of a destroyed fragment.
     */
    public Disposable subscription;
    /**
     * Optional second receiver for account changes, forwarded from onChange and cleared in
     * onDestroy.
     */
    public AccountInfoListener accountListener;
    public MultiTypeAdapter adapter;
    /**
     * The timed first-recharge row, whose index field counts the remaining seconds; null whenever
     * no countdown row is in the list.
     */
    public IndexedSkuItem countDownItem;
    public String source;
    public String sourceType;
    public String sid;

    /**
     * The four-argument newInstance with no source type and no sid, so onViewCreated reads both
     * back as null.
     */
    public static CoinStoreFragment newInstance(String source, String anchorJid) {
        return CoinStoreFragment.newInstance(source, anchorJid, null, null
        );
    }

    /**
     * Values go under the keys onViewCreated reads, whatever the parameter names say: the third
     * argument is stored as source_type and the fourth as sid.
     */
    public static CoinStoreFragment newInstance(String source, String anchorJid,
            String extraPrices, String extraText) {
        CoinStoreFragment fragment = new CoinStoreFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("anchorJid", anchorJid);
        args.putString("source_type", extraPrices);
        args.putString("sid", extraText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 到充值页面
     */
    public static void showIn(Context context, String source, String anchorJid) {
        // Any other context, such as an application context, shows nothing because it has no
        // support FragmentManager; the fragment gets only source and anchorJid, so source_type and
        // sid stay null.
        if (context instanceof FragmentActivity) {
            CoinStoreFragment coinStoreFragment = new CoinStoreFragment();

            Bundle info = new Bundle();
            info.putString("source", source);
            info.putString("anchorJid", anchorJid);
            coinStoreFragment.setArguments(info);
            // Goes through the overridden show below, so a copy already visible under the same tag
            // is not shown twice.
            coinStoreFragment.show(((FragmentActivity) context).getSupportFragmentManager(),
                    CoinStoreFragment.class.getSimpleName()
            );
        }
    }

    /**
     * Uses the root of the hosting MiVideoChatActivity when the activity is valid and of that
     * type, and falls back to source otherwise; source is null until onViewCreated has read the
     * arguments.
     */
    public final String getRootName() {
        if (UIHelper.isValidActivity(getActivity())) {
            if (getActivity() instanceof MiVideoChatActivity) {
                return ((MiVideoChatActivity) getActivity()).getRoot();
            } else {
                return source;
            }
        } else {
            return source;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The style has to be set before the dialog is created, and onAttach runs ahead of that.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogStyle);
        // The account listener and the receiver are both registered here and removed in onDestroy.
        UserSession.getInstance().addAccountListener(this);
        ReceiverManager.getInstance().registerReceiver(loginReceiver);
    }

    @Override
    public void onChange(VCProto.AccountInfo newAccountInfo) {
        // Uses the formatted balance string, while onViewCreated first shows only the bare coin
        // count.
        binding.coinBalanceText.setText(getResources().getString(R.string.coin_store_current_balance,
                CoinWallet.getInstance().getCoins()
        ));
        if (accountListener != null) {
            accountListener.onChange(newAccountInfo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.coin_store_layout, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        UserSession.getInstance().removeAccountListener(this);
        purchaseRecord = null;
        accountListener = null;
        // An exception from unregistering is printed and ignored, so the cleanup steps after it
        // still run.
        try {
            ReceiverManager.getInstance().unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (subscription != null) {
            subscription.dispose();
        }

        // A null token clears every pending tick, so the countdown stops once the fragment is
        // destroyed.
        countDownHandler.removeCallbacksAndMessages(null);
        PaymentManager.getInstance().listeners.remove(this);
        RechargeStateManager.getInstance().setCallback((ApiCallback) null);
        UserSession.getInstance().onRechargeClosed();
    }

    @Override
    public void onItemClick(Object value) {
        // Expects a SkuItemWrapper. A null value, or a click before onViewCreated has built the
        // presenter, does nothing.
        SkuItemWrapper item = (SkuItemWrapper) value;
        if (item != null && presenter != null) {
            presenter.purchase(item.skuItem);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            try {
                // 要在DialogFragment的show方法之后调用
                Window window = getDialog().getWindow();
                // With 16dp padding on each side and MATCH_PARENT width, the dialog spans the
                // screen minus 16dp margins; any failure here is ignored and the window keeps its
                // defaults.
                window.getDecorView().setPadding(DensityUtils.dpToPx(16), 0, DensityUtils.dpToPx(16), 0);

                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the dialog closes at once, before any presenter exists; onDestroy
        // checks for that null presenter.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        } else {
            this.source = getArguments().getString("source");
            sourceType = getArguments().getString("source_type");
            this.sid = getArguments().getString("sid");
        }
        // Back press and outside touches don't dismiss. Closing goes through the close button or
        // the background view, and both notify purchaseRecord first.
        setCancelable(false);

        // 需要在 presenter.start() 之前
        SkuRequest.SkuRequestBuilder requestBuilder = new SkuRequest.SkuRequestBuilder();
        requestBuilder.source = source;
        requestBuilder.targetUserJid = getArguments() != null ? getArguments().getString("anchorJid") : "";
        // source was assigned just above, so the fallback inside getRootName already has a value
        // here.
        requestBuilder.root = getRootName();
        requestBuilder.sourceType = sourceType;
        requestBuilder.sid = sid;
        requestBuilder.from = CoinStoreFragment.class.getSimpleName();
        SkuRequest purchaseRequest = new SkuRequest(requestBuilder);

        BillingPresenter.BillingPresenterBuilder presenterBuilder = new BillingPresenter.BillingPresenterBuilder();
        presenterBuilder.activity = getActivity();
        presenterBuilder.billingView = this;
        presenterBuilder.fragmentManager = getChildFragmentManager();
        presenterBuilder.skuRequest = purchaseRequest;
        presenter = presenterBuilder.build();
        presenter.start();

        // Shows the raw coin count; later updates from onChange use the formatted string.
        binding.coinBalanceText.setText(String.valueOf(CoinWallet.getInstance().getCoins()));

        binding.closeButton.setOnClickListener(v -> {
            if (purchaseRecord != null) {
                purchaseRecord.onClosed();
            }
            dismissAllowingStateLoss();
        });


        binding.backgroundView.setOnClickListener(v -> {
            if (purchaseRecord != null) {
                purchaseRecord.onClosed();
            }
            dismissAllowingStateLoss();
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.skuList.setLayoutManager(linearLayoutManager);

        // Three row types: Placeholder padding rows, plain coin SKUs and the timed first-recharge
        // row.
        adapter = new MultiTypeAdapter();
        adapter.register(Placeholder.class, new PlaceholderBinder());
        adapter.register(SkuItemWrapper.class, new SyneNiaAdapter(this));
        adapter.register(IndexedSkuItem.class, new TimedSkuAdapter(this));

        binding.skuList.setAdapter(adapter);

        // Change animations are turned off so the per-second notifyItemChanged on the countdown
        // row redraws in place without a fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.skuList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        PaymentManager paymentManager = PaymentManager.getInstance();
        // The listener list is shared, so this check keeps the fragment from being added twice
        // when the view is created again.
        if (!paymentManager.listeners.contains(this)) {
            paymentManager.listeners.add(this);
        }

        String root = getRootName();

        Map<String, Object> params = EventReporter.buildBaseParams();
        params.put("source", source);
        params.put("root", root);
        EventReporter.sendEvent("event_billing_page_show", params);

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 避免执行两次显示。
        Fragment fragment = manager.findFragmentByTag(tag);
        // Only a visible fragment under this tag blocks the call; one that has been added but is
        // not yet visible does not.
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void onSkuListLoaded(Map<Integer, List<SkuItem>> skus) {

        // Only the coin-store placement fills the list; first-recharge SKUs are used only for the
        // countdown row below.
        List<SkuItem> coinsStore = skus.get(SkuPlacement.COINS_STORE.value);

        // With no coin SKUs the list is left unchanged and no countdown is requested.
        if (coinsStore == null || coinsStore.size() == 0) {
            return;
        }

        List<SkuItemWrapper> rechargeItems = new ArrayList<>();

        UserSession.getInstance().onCoinSkusLoaded();

        for (int i = 0; i < coinsStore.size(); i++) {
            // Each item is tagged with the coin-store placement before wrapping, so a later
            // purchase carries that placement.
            coinsStore.get(i).setSkuPlacement(SkuPlacement.COINS_STORE);
            rechargeItems.add(new SkuItemWrapper(coinsStore.get(i)));
        }

        // Example: three coin SKUs give [Placeholder, W1, W2, W3, Placeholder]. The same items
        // list is handed to the adapter and changed again in the reward callback.
        List<Object> items = new ArrayList<>(rechargeItems);
        items.add(0, new Placeholder());
        items.add(new Placeholder());

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // CoinStore界面需要显示首充倒计时
        List<SkuItem> firstRecharge = skus.get(SkuPlacement.FIRST_RECHARGE.value);
        if (firstRecharge != null && firstRecharge.size() > 0) {
            SkuItem firstRechargeItem = firstRecharge.get(0);
            RequestParams params = new RequestParams();
            params.put("rewardType", 2);
            subscription = ImageBindingAdapter.subscribe(
                    ApiProvider.requestReward(params),
                    response -> {
                        if (response != null) {
                            response.toString();
                        }
                        // The countdown row appears only for status 1 with a positive countDown;
                        // any other response leaves the list as it is.
                        if (response == null || response.status != 1 || response.countDown <= 0) {
                            return;
                        }

                        countDownItem = new IndexedSkuItem(firstRechargeItem);
                        // Example: countDown 90 starts the row at 90 seconds. The handler lowers
                        // it once per second, so it reaches 0 after 90 ticks and the row is
                        // removed on the next tick.
                        countDownItem.index = response.countDown;

                        // Position 1 is just after the leading Placeholder, giving [Placeholder,
                        // Timed, W1, ...]; the handler updates and removes this same fixed
                        // position.
                        items.add(1, countDownItem);
                        adapter.setItems(items);
                        adapter.notifyItemInserted(1);
                        // The first tick is scheduled one second after the row is inserted.
                        countDownHandler.sendEmptyMessageDelayed(1, 1000L);
                    }, e -> {
                        e.toString();
                    });
        }

    }

    /**
     * Runs on the main looper. Each message is one countdown tick, and a tick ends at once if the
     * fragment or its countdown row is gone.
     */
    @SuppressWarnings("HandlerLeak")
    public SafeHandler countDownHandler = new SafeHandler<CoinStoreFragment>(this,
            Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            CoinStoreFragment coinStoreFragment = this.reference
                    .get();
            if (coinStoreFragment == null) {
                return;
            }

            IndexedSkuItem item = coinStoreFragment.countDownItem;
            if (item == null) {
                return;
            }

            int remainingSeconds = item.index;
            // Example: index 2 ticks to 1 and then 0, each tick redrawing row 1 and scheduling the
            // next; the tick that finds 0 removes the row and stops rescheduling.
            if (remainingSeconds > 0) {
                item.index = remainingSeconds - 1;

                int countDownIndex = 1;
                coinStoreFragment.adapter.notifyItemChanged(countDownIndex);
                coinStoreFragment.countDownHandler.sendEmptyMessageDelayed(1, 1000L);

            } else {
                int countDownIndex = 1;
                // Removes the row by identity from the adapter's list, the same list the reward
                // callback inserted it into.
                coinStoreFragment.adapter.getItems().remove(CoinStoreFragment.this.countDownItem);
                coinStoreFragment.countDownItem = null;
                coinStoreFragment.adapter.notifyItemRemoved(countDownIndex);
            }

        }
    };

    @Override
    public void onVerifyResult(VCProto.IABVerifyResponse response,
            boolean silent, BillingVerifyResult billingType, Purchase request) {

        // Success also needs a non-null request. The list is refreshed either way on success. Only
        // non-silent results toast, notify purchaseRecord, and, on success, close the dialog.
        if (response != null && response.status == 1 && response.ownerType == AppConstants.pageCountLimit && request != null) {
            // On success the list is refreshed whether or not the result is silent.
            adapter.notifyDataSetChanged();

            if (!silent) {
                UIHelper.showToast(getString(R.string.coin_charge_success));

                if (purchaseRecord != null) {
                    purchaseRecord.onStateChanged(true);
                }

                dismissAllowingStateLoss();
            }
        } else {
            if (!silent) {
                UIHelper.showToast(getString(R.string.coin_charge_failure));

                if (purchaseRecord != null) {
                    purchaseRecord.onStateChanged(false);
                }
            }
        }
    }

    @Override
    public boolean shouldHandle(PaymentEvent event) {
        // Accepts every payment event.
        return true;
    }

    /**
     * Acts only on intents that ReceiverManager.isPurchaseSuccess accepts: it shows the success
     * toast, reports success, closes the dialog and refreshes the list.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            if (ReceiverManager.isPurchaseSuccess(intent)) {
                UIHelper.showToast(getString(R.string.coin_charge_success));
                if (purchaseRecord != null) {
                    purchaseRecord.onStateChanged(true);
                }
                dismissAllowingStateLoss();
                adapter.notifyDataSetChanged();
            }
        }

    };

}
