/*
 * Shows the payment apps whose package names arrive in the arguments as a three-column grid, lets
 * the user pick one and hands that package to the order controller to pay for the sku. newInstance
 * puts the app list, icon URL and order response in the arguments, but keeps the controller and
 * sku only in fields. isDismissNeeded is the only place that copies appList and orderResponse out
 * of the arguments, so it has to run before refreshContent or onItemClick read them.
 * refreshContent also shows a panel for the first backup channel when the controller reports one.
 */
package com.priretec.chat.module.bi.ui.intent;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.collection.ArrayMap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.EventReporter;
import billing.AppPayController;
import billing.IntentPayController;
import billing.OrderController;
import app.databinding.ListPanelBinding3;

import com.drakeet.multitype.MultiTypeAdapter;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.util.Result;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class AppPickerFragment extends BaseInvokeFragment implements ItemClickListener {
    public ListPanelBinding3 binding3;
    public MultiTypeAdapter adapter;
    /**
     * The option last clicked, or the first loaded option until a click happens.
     */
    public IntentOption selectedApp;
    /**
     * Package names read from the arguments by isDismissNeeded; null until then.
     */
    public ArrayList appList;

    /**
     * Passed on to IntentPayController.payWithApp; only filled by isDismissNeeded.
     */
    public VCProto.PaymentOrderResponse orderResponse;

    /**
     * The RewardCoins key is written only when the controller and its channelItem are both
     * non-null, so readers must allow for it being absent.
     */
    public static AppPickerFragment newInstance(ArrayList<String> appList, final OrderController orderController, final SkuItem skuItem, final String iconUrl, VCProto.PaymentOrderResponse orderResponse) {
        Bundle args = new Bundle();
        args.putStringArrayList("appList", appList);
        args.putString("extra_icon_url", iconUrl);
        args.putParcelable("extra_create_order_resp", orderResponse);
        AppPickerFragment fragment = new AppPickerFragment();
        if (orderController != null && orderController.channelItem != null) {
            args.putInt("RewardCoins", orderController.channelItem.rewardCoins);
        }
        fragment.setArguments(args);
        fragment.controller = orderController;
        fragment.sku = skuItem;
        return fragment;
    }

    /**
     * Marks the clicked option, redraws the grid, and then, only while the activity is still
     * valid, logs the click and starts payment with the chosen package.
     */
    @Override
    public final void onItemClick(Object item) {
        selectedApp = (IntentOption) item;
        for(int i = 0; i < adapter.getItems().size(); ++i) {
            IntentOption option = (IntentOption) adapter.getItems().get(i);
            // Compares by package name, so if the list held the same package twice, both rows
            // would show as selected.
            option.selected = TextUtils.equals(selectedApp.packageName, option.packageName);
        }
        binding3.recyclerView.getAdapter().notifyDataSetChanged();
        if (UIHelper.isValidActivity(getActivity())) {
            // Copies the controller's params so that adding package_name does not change the
            // controller's own bundle.
            Bundle bundle = new Bundle(this.controller.params);
            bundle.putString("package_name", this.selectedApp.packageName);
            String productId = this.sku.getProductId();
            ArrayMap params = EventReporter.buildBaseParams();
            params.putAll(EventReporter.buildBundleParams(bundle));
            params.put("sku", productId);
            EventReporter.sendEvent("event_payment_choose_app_click", params);
            // Only these two controller types start a payment; any other controller logs the click
            // and does nothing more. Only the intent controller receives the order response.
            if(controller instanceof IntentPayController) {
                ((IntentPayController) controller).payWithApp(selectedApp.packageName, sku, orderResponse, false);
            } else if(controller instanceof AppPayController){
                ((AppPayController) controller).payWithApp(selectedApp.packageName, sku, false);
            }
        }
    }

    /**
     * Besides answering, loads appList and orderResponse from the arguments. Returns true when the
     * arguments, sku or controller are missing, or when the app list is null or empty.
     */
    @Override
    public final boolean isDismissNeeded() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            appList = bundle.getStringArrayList("appList");
            orderResponse = bundle.getParcelable("extra_create_order_resp");
        }
        return bundle == null || sku == null || controller == null || appList== null || appList.isEmpty();
    }

    @Override
    public void refreshContent() {
        // Inflates the panel straight into the base fragment's container, attached on creation.
        binding3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493452, binding.container, true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding3.recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(IntentOption.class, new IntentOptionDelegate(this));
        binding3.recyclerView.setAdapter(adapter);
        Bundle bundle = getArguments();
        if(bundle != null) {
            bundle.getString("extra_icon_url");
        }
        // The view model is scoped to this fragment, so it lives across configuration changes of
        // the fragment.
        AppPickerViewModel vm = new ViewModelProvider(this).get(AppPickerViewModel.class);
        // load marks the first option as selected; on an empty list the adapter gets no items and
        // selectedApp stays unchanged.
        List<Object> options = vm.load(getContext(), appList);
        if(!options.isEmpty()) {
            this.selectedApp = (IntentOption) options.get(0);
            this.adapter.setItems(options);
        }

        // An empty product id is passed when there is no sku.
        String sku = "";
        if (this.sku != null) {
            sku = this.sku.getProductId();
        }
        Result backupChannel;
        if (this.controller != null) {
            backupChannel = controller.checkBackupChannel(sku);
        } else {
            // Without a controller the backup result is a failure with the message unKnown, so the
            // panel is hidden.
            backupChannel = new Result<>("unKnown", false);
        }
        VCProto.PaymentChannel chl = null;
        String icon2 = null;
        String description = null;
        String channelId = null;
        if (backupChannel.success) {
            try {
                // Only the first backup channel is used. Any exception here leaves the icon,
                // description and channelId null, yet the panel is still shown.
                chl = controller.channel.backUpChannels[0];
                icon2 = chl.icon2;
                description = chl.description;
                channelId = chl.channelName + "_" + chl.channelType;
            } catch (Exception e) {
                // Do nothing
            }
        }
        Bundle eventBundle = new Bundle(controller == null ? null : controller.params);
        eventBundle.putString("sku", this.sku.getProductId());
        // Logs whether the backup panel is shown, together with its message and channel id.
        EventReporter.logSparePaymentShowResult(backupChannel.success, (String) backupChannel.message, eventBundle, channelId, false);
        if(!backupChannel.success) {
            binding3.divider.setVisibility(View.GONE);
            binding3.panelLayout.setVisibility(View.GONE);
        } else {
            binding3.titleText.setText(description);
            binding3.divider.setVisibility(View.VISIBLE);
            binding3.panelLayout.setVisibility(View.VISIBLE);
            // A local placeholder shows until Glide delivers the remote icon.
            binding3.avatarImage.setImageResource(2131232251);
            RequestBuilder<Drawable> request = Glide.with(binding3.avatarImage).load(icon2);
            request.into(new CustomTarget<Drawable>() {
                @Override
                public final void onResourceReady(Drawable d, Transition transition) {
                    // Guards against the callback arriving when binding3 is no longer set.
                    if(binding3 != null) {
                        binding3.avatarImage.setImageDrawable(d);
                    }
                }

                @Override
                public final void onLoadCleared(Drawable drawable) {

                }
            });

            binding3.avatarImage.setOnClickListener(new com.google.android.material.textfield.j_2(this, 1));
        }
        EventReporter.logRawEvent("event_upi_payment_page_show");
    }
}
