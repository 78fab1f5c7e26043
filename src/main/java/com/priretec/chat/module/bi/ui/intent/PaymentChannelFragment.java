/*
 * Lists one row per order controller that has a channel item, lets the user pick a row and shows
 * that row's reward coins. It also logs a page-show event with the sku, source, root and each
 * controller's name and channel. refreshContent inflates the layout, gets a fragment-scoped
 * PaymentViewModel and runs reloadData, which hands the orders to the view model before the
 * adapter first calls getItems. That order matters because getItems builds its list once and
 * caches it. Off the main thread, reloadData is run through RxUtils.subscribe instead, and both of
 * its consumers call it.
 */
package com.priretec.chat.module.bi.ui.intent;

import androidx.collection.ArrayMap;
import io.reactivex.Observable;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.x0_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import rxutil.RxUtils;
import billing.OrderController;
import app.databinding.ButtonListBinding;

import com.google.gson.JsonArray;
import com.priretec.chat.MiApp;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.bi.model.SkuItem;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.ui.widgets.ItemClickListener;

import tracking.EventTracker;

import java.util.Iterator;
import java.util.List;

public class PaymentChannelFragment extends BaseInvokeFragment implements ItemClickListener {
    public ButtonListBinding binding2;
    public PaymentViewModel viewModel;
    /**
     * The row the user picked, or the view model's default row taken by reloadData.
     */
    public PaymentChannelItem selectedItem;

    /**
     * Held only in this field, not in the arguments.
     */
    public List<OrderController> orders;

    /** The page that pays sku through the order the user picks; the first one is picked at first. */
    public static PaymentChannelFragment newInstance(List<OrderController> orders, SkuItem sku) {
        PaymentChannelFragment fragment = new PaymentChannelFragment();
        // The arguments are left empty; orders and sku live only in fields.
        fragment.setArguments(new Bundle());
        fragment.orders = orders;
        fragment.sku = sku;
        return fragment;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Selects by channelId, so rows that share an id are all marked. The reward coins shown are
     * those of the clicked row.
     */
    @Override
    public final void onItemClick(Object item) {
        PaymentChannelItem channelItem = (PaymentChannelItem) item;
        selectedItem = channelItem;
        showRewardCoins(channelItem.rewardCoins);
        for(PaymentChannelItem paymentItem : viewModel.getItems()) {
            paymentItem.selected = paymentItem.channelId == channelItem.channelId;
        }
        binding2.itemList.getAdapter().notifyDataSetChanged();
    }

    /**
     * An empty orders list does not trigger dismissal; it gives an empty list on screen.
     */
    @Override
    public final boolean isDismissNeeded() {
        return orders == null || sku == null;
    }

    @Override
    public final void refreshContent() {
        if(getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).hideLoading();
        }
        binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493435, binding.container, true);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // On the main thread the list is loaded right away; otherwise the reload is handed to the
        // Rx consumers below.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            reloadData();
        } else {
            RxUtils.subscribe(
                    Observable.just(""),
                    new ReloadOnSuccess(this),
                    new ReloadOnError(this)
            );
        }
        initView();
        binding2.itemList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding2.actionButton.setOnClickListener(new ActionClickListener(this, 1));

        String skuId = "";
        String source = "";
        String payChannel = "";
        String root = "";
        List<OrderController> currentOrders = orders;
        // Source and root come only from the first controller.
        if (currentOrders != null && !currentOrders.isEmpty()) {
            source = currentOrders.get(0).getSource();
            root = currentOrders.get(0).params.getString("root");
        }
        SkuItem skuItem = sku;
        if (skuItem != null) {
            skuId = skuItem.getProductId();
        }
        ArrayMap eventParams = x0_2.f("sku", skuId, "source", source);
        eventParams.put("root", root);
        // Builds a JSON array with one "name_channelName" entry per controller; a controller A
        // with channel B gives ["A_B"], and a missing channel gives "A_". Any error leaves
        // payment_channel empty.
        try {
            JsonArray array = new JsonArray();
            List<OrderController> list = orders;
            Iterator<OrderController> it = list.iterator();
            while (it.hasNext()) {
                OrderController orderController = it.next();
                StringBuilder sb = new StringBuilder();
                sb.append(orderController.getName());
                sb.append("_");
                VCProto.PaymentChannel chl = orderController.channel;
                sb.append(chl != null ? chl.channelName : "");
                array.add(sb.toString());
            }
            payChannel = array.toString();
        } catch (Throwable t) {
            // Do nothing
        }
        eventParams.put("payment_channel", payChannel);

        EventReporter.sendEvent("event_main_payment_page_show", eventParams);
    }

    /**
     * Called each time the list is reloaded. It tracks checkout on every call and sets the view
     * model's orders before a new adapter reads them.
     */
    public final void reloadData() {
        EventTracker.track(MiApp.instance, "checkout");

        if(viewModel != null) {
            viewModel.sourceOrders = orders;
        }
        if(binding2 != null) {
            ChannelAdapter adapter = new ChannelAdapter();
            binding2.itemList.setAdapter(adapter);
        }

        // Keeps a row the user already chose. Otherwise it takes the view model's default, and
        // this check builds the item list if it was not built yet.
        if(selectedItem == null && viewModel != null && viewModel.getItems() != null) {
            selectedItem = viewModel.selectedItem;
        }
        if(selectedItem != null) {
            showRewardCoins(selectedItem.rewardCoins);
        }
    }

    /**
     * Reads viewModel.getItems() on every bind and count, so it always shows the view model's
     * cached list.
     */
    public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ItemViewHolder> {
        @NonNull
        @Override
        public final PaymentChannelFragment.ChannelAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PaymentChannelFragment fragment = PaymentChannelFragment.this;
            // Each row view gets this fragment and its isSubscribe flag.
            InvokeItemView view = new InvokeItemView(parent.getContext(), fragment, fragment.isSubscribe);
            return new ItemViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull ChannelAdapter.ItemViewHolder viewHolder, int position) {
            PaymentChannelItem channelItem = viewModel.getItems().get(position);
            viewHolder.view.updateView(channelItem);
        }

        @Override
        public final int getItemCount() {
            return viewModel.getItems().size();
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final InvokeItemView view;

            public ItemViewHolder(InvokeItemView itemView) {
                super(itemView);
                view = itemView;
            }
        }
    }
}
