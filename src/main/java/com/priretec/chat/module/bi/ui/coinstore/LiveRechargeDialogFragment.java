/*
 * Shows a compact recharge dialog with at most two SKUs: the first first-recharge SKU when
 * RechargeStateManager reports a first recharge, then coin-store SKUs to fill the remaining slots.
 * onCreateView reads the arguments, wires the list and close button, builds and starts a
 * BillingPresenter, registers the payment listener and receiver, and logs a show event; onDismiss
 * undoes those registrations. Purchases start from itemClickListener, which allows at most one per
 * clickIntervalMs. onVerifyResult (which ignores subscriptions) and loginReceiver report results
 * to purchaseRecord and close the dialog.
 */
package com.priretec.chat.module.bi.ui.coinstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.constants.AppConstants;
import databinding.DialogLiveRechargeBinding;
import session.UserSession;
import app.analytics.EventReporter;
import billing.BillingPresenter;
import billing.BillingView;
import com.priretec.chat.module.bi.util.ReceiverManager;
import com.app.core.module.billing.helper.RechargeStateManager;
import purchase.BillingVerifyResult;
import sku.SkuRequest;
import sku.SkuPlacement;
import app.ui.shop.CoinItemAdapter;
import app.ui.shop.SyneNiaAdapter;
import com.app.core.module.payment.PaymentManager;
import com.app.core.module.payment.PaymentEvent;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.drakeet.multitype.MultiTypeAdapter;
import com.priretec.chat.utility.DensityUtils;
import com.android.billingclient.api.Purchase;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.utility.UIHelper;
import toast.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveRechargeDialogFragment extends DialogFragment implements
        View.OnClickListener, BillingView, PaymentManager.Listener {

    public DialogLiveRechargeBinding binding;

    public BillingPresenter presenter;
    public String targetJid;
    /**
     * Gets onClosed only when the root_layout close path is used, and onStateChanged with purchase
     * outcomes; onDismiss sets it to null.
     */
    public CoinStoreCallback purchaseRecord;
    public MultiTypeAdapter adapter;
    // 上次点击充值消息的时间
    public long lastClickTime = 0L;
    /**
     * Minimum gap in milliseconds between two purchase starts from the list.
     */
    public int clickIntervalMs = 1_000;

    public String source;
    public String root;
    public String storyId;
    public String step;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // close_img closes without logging or notifying purchaseRecord. root_layout logs the
        // close event and calls onClose before dismissing.
        if (id == R.id.close_img) {
            dismissAllowingStateLoss();
        } else if (id == R.id.root_layout) {

            Map<String, Object> params = EventReporter.buildBaseParams();
            params.put("source", source);
            params.put("target_jid", targetJid);
            EventReporter.sendEvent("event_live_recharge_dialog_click_close", params);

            if (purchaseRecord != null) {
                purchaseRecord.onClosed();
            }
            dismissAllowingStateLoss();
        }
    }

    public static LiveRechargeDialogFragment newInstance(String targetJid, String source, String price, String root, String storyId, String step, String title) {
        return newInstance(
                targetJid, source, price, root, storyId, step, title, null, null
        );
    }

    /**
     * Values are stored under the keys onCreateView reads: extraText1 as source_type and
     * extraText2 as sid; the seven-argument form passes null for both.
     */
    public static LiveRechargeDialogFragment newInstance(String targetJid, String source,
            String extraPrices, String root, String storyId, String step, String extraTitle,
            String extraText1, String extraText2) {

        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("EXTRA_JID", targetJid);
        args.putString("extra_prices", extraPrices);
        args.putString("root", root);
        args.putString("step", step);
        args.putString("story_id", storyId);
        args.putString("EXTRA_TITLE", extraTitle);
        args.putString("source_type", extraText1);
        args.putString("sid", extraText2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_recharge, container, false);
        // Without arguments, targetJid, source, sourceType and sid become empty strings, while
        // root, storyId and step stay null.
        targetJid = getArguments() == null ? "" : getArguments().getString("EXTRA_JID");
        source = getArguments() == null ? "" : getArguments().getString("source");

        String sourceType = getArguments() == null ? "" : getArguments().getString("source_type");
        String sid = getArguments() == null ? "" : getArguments().getString("sid");

        if (getArguments() != null) {
            root = getArguments().getString("root");
            storyId = getArguments().getString("story_id");
            step = getArguments().getString("step");
        }

        binding.skuList
                .setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the throttled listener, so list clicks never call the presenter
        // directly.
        adapter = new RechargeAdapter(itemClickListener);
        binding.skuList.setAdapter(adapter);
        binding.closeButton.setOnClickListener(this);


        setCancelable(false);
        // Makes sure the first child of contentSwitcher is shown when the view opens.
        if (binding.contentSwitcher.getDisplayedChild() != 0) {
            binding.contentSwitcher.setDisplayedChild(0);
        }


        if (getArguments() != null) {
            String title = getArguments().getString("EXTRA_TITLE");
            //设置标题
            if (!TextUtils.isEmpty(title)) {
                binding.titleText.setText(title);
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
        }
        binding.rechargeText.setText(R.string.menu_recharge);

        // Gives the window a transparent background, no title bar and the dialog animation, and is
        // skipped when there is no dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        }

        SkuRequest.SkuRequestBuilder requestBuilder = new SkuRequest.SkuRequestBuilder();
        requestBuilder.source = source;
        requestBuilder.targetUserJid = targetJid;
        requestBuilder.storyId = storyId;
        requestBuilder.step = step;
        requestBuilder.root = root;
        requestBuilder.sourceType = sourceType;
        requestBuilder.sid = sid;
        // Records the hosting activity's class name, or null when the activity is not valid.
        requestBuilder.from = UIHelper.isValidActivity(getActivity()) ? getActivity().getClass().getSimpleName() : null;
        SkuRequest request = new SkuRequest(requestBuilder);

        BillingPresenter.BillingPresenterBuilder presenterBuilder = new BillingPresenter.BillingPresenterBuilder();
        presenterBuilder.activity = getActivity();
        presenterBuilder.billingView = this;
        presenterBuilder.fragmentManager = getChildFragmentManager();
        presenterBuilder.skuRequest = request;
        presenter = presenterBuilder.build();

        presenter.start();

        PaymentManager paymentManager = PaymentManager.getInstance();
        // The listener list is shared, so the check stops a second registration if the view is
        // created again.
        if (!paymentManager.listeners.contains(this)) {
            paymentManager.listeners.add(this);
        }

        // Registered here and unregistered in onDismiss.
        ReceiverManager.getInstance().registerReceiver(loginReceiver);

        Map<String, Object> params = EventReporter.buildBaseParams();
        params.put("source", source);
        params.put("target_jid", targetJid);
        EventReporter.sendEvent("event_live_recharge_dialog_show", params);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleanup runs when the dialog is dismissed, not in onDestroy.
        super.onDismiss(dialog);
        if (presenter != null) {
            presenter.release();
        }
        PaymentManager.getInstance().listeners.remove(this);
        ReceiverManager.getInstance().unregisterReceiver(loginReceiver);

        purchaseRecord = null;
        RechargeStateManager.getInstance().setCallback((ApiCallback) null);
        UserSession.getInstance().onRechargeClosed();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            try {
                // 要在DialogFragment的show方法之后调用
                Window window = getDialog().getWindow();
                // 20dp padding on each side with MATCH_PARENT width leaves 20dp margins; failures
                // are ignored.
                window.getDecorView().setPadding(DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(20), 0);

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
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment fragment = manager.findFragmentByTag(tag);
            // Any fragment already added under this tag blocks the call, even one that is not yet
            // visible.
            if (fragment != null && fragment.isAdded()) {
                return;
            }
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            if (!isAdded()) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onSkuListLoaded(Map<Integer, List<SkuItem>> skus) {
        List<SkuItem> coinsStore = skus.get(SkuPlacement.COINS_STORE.value);
        List<Object> items = new ArrayList<>();

        boolean isFirstRecharge = RechargeStateManager.getInstance().firstRecharge;
        // Example: a first recharge with a first-recharge SKU gives one free slot, so [FR, C1];
        // without one there are two free slots, so [C1, C2].
        int maxItemCount = 2;
        if (isFirstRecharge) {
            List<SkuItem> firstRecharge = skus.get(SkuPlacement.FIRST_RECHARGE.value);

            if (firstRecharge != null && !firstRecharge.isEmpty()) {
                SkuItem first = firstRecharge.get(0);
                // The first-recharge item is tagged with its own placement so a purchase of it is
                // told apart from coin-store items.
                first.setSkuPlacement(SkuPlacement.FIRST_RECHARGE);
                items.add(new SkuItemWrapper(first));
            }
        }

        int availableSlots = maxItemCount - items.size();

        // Returns before setItems when there are no coin SKUs, so the adapter keeps its earlier
        // items even if a first-recharge item was collected.
        if (coinsStore == null || coinsStore.size() <= 0) {
            return;
        }

        // The bound is the smaller of the free slots and the number of SKUs; an exception on any
        // item stops the loop and keeps the items added so far.
        for (int n = 0; n < Math.min(availableSlots, coinsStore.size()); n++) {
            try {
                coinsStore.get(n).setSkuPlacement(SkuPlacement.COINS_STORE);
                items.add(new SkuItemWrapper(coinsStore.get(n)));
            } catch (Exception e) {
                break;
            }
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onVerifyResult(VCProto.IABVerifyResponse response,
            boolean silent, BillingVerifyResult billingType, Purchase request) {

        if (billingType == BillingVerifyResult.SUBS) {
            // 直播间不处理订阅购买，直接忽略
            return;
        }

        // Success needs status 1 and ownerType 3 (AppConstants.pageCountLimit). A success is
        // reported and closes the dialog even when silent. A failure is shown only when not silent
        // and the activity is valid.
        boolean isSuccess =
                response != null && response.status == 1 && response.ownerType == AppConstants.pageCountLimit;

        if (isSuccess) {
            AppToast.makeText(getActivity(), R.string.coin_charge_success, Toast.LENGTH_SHORT).show();

            if (purchaseRecord != null) {
                purchaseRecord.onStateChanged(true);
            }

            dismissAllowingStateLoss();
        } else {
            if (!silent) {
                if (UIHelper.isValidActivity(getActivity())) {
                    // Switches back to the first child before showing the failure toast; this
                    // whole branch is skipped when the activity is invalid.
                    if (binding.contentSwitcher.getDisplayedChild() != 0) {
                        binding.contentSwitcher.setDisplayedChild(0);
                    }
                    AppToast.makeText(getActivity(), R.string.coin_charge_failure, Toast.LENGTH_SHORT)
                            .show();

                    if (purchaseRecord != null) {
                        purchaseRecord.onStateChanged(false);
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldHandle(PaymentEvent event) {
        // Accepts every payment event.
        return true;
    }

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Acts only on purchase-success intents while the fragment still has a
            // FragmentManager; it reports success and closes without a toast.
            if (ReceiverManager.isPurchaseSuccess(intent)
                    && getFragmentManager() != null) {
                if (purchaseRecord != null) {
                    purchaseRecord.onStateChanged(true);
                }
                dismissAllowingStateLoss();
            }
        }
    };

    // 避免快速点两次，触发两次购买流程的问题
    public ItemClickListener<SkuItemWrapper> itemClickListener =
            new ItemClickListener<SkuItemWrapper>() {
                @Override
                public void onItemClick(SkuItemWrapper value) {
                    // Example: lastClickTime starts at 0, so the first click goes through. A click
                    // at 10_000 runs, one at 10_400 gives 400 < 1_000 and is dropped, and one at
                    // 11_000 runs. The abs means a clock moved backwards gives a large gap and the
                    // click is allowed.
                    long clickInterval =
                            Math.abs(System.currentTimeMillis() - lastClickTime);
                    if (clickInterval >= clickIntervalMs) {
                        lastClickTime = System.currentTimeMillis();
                        presenter.purchase(value.skuItem);
                    }
                }
            };

    /**
     * Links SkuItemWrapper to two binders chosen by SkuItemViewTypeResolver, and both share the
     * click listener. Any earlier SkuItemWrapper registration is removed first.
     */
    public class RechargeAdapter extends MultiTypeAdapter {

        public ItemClickListener itemClickListener;

        public RechargeAdapter(ItemClickListener itemClickListener) {
            // Starts with an empty list until onSkuListLoaded sets the items.
            super(new ArrayList());
            this.itemClickListener = itemClickListener;
            // Both binders get the same listener, so either row layout goes through the click
            // throttle.
            register(SkuItemWrapper.class).to(
                    new CoinItemAdapter(this.itemClickListener),
                    new SyneNiaAdapter(this.itemClickListener)
            ).withJavaClassLinker(
                    new SkuItemViewTypeResolver()
            );

        }

    }

}
