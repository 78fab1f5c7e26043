/*
 * Builds and caches the channel rows for the payment page from the order controllers, marking the
 * first row as the default choice.
 */
package com.priretec.chat.module.bi.ui.intent;

import androidx.lifecycle.ViewModel;

import billing.OrderController;

import java.util.ArrayList;
import java.util.List;

public final class PaymentViewModel extends ViewModel {
    public ArrayList<PaymentChannelItem> items;
    public List<OrderController> sourceOrders;
    public PaymentChannelItem selectedItem;

    /**
     * Builds the list on the first call only; later changes to sourceOrders are ignored. A call
     * made while sourceOrders is null caches an empty list. Controllers without a channelItem are
     * skipped. Because the first included item is set to selected, selectedItem becomes the first
     * item whenever the list is not empty.
     */
    public final List<PaymentChannelItem> getItems() {
        if(items == null) {
            items = new ArrayList<>();
            if(sourceOrders != null) {
                for(OrderController orderController : sourceOrders) {
                    if(orderController.channelItem == null) {
                        continue;
                    }
                    // the first channel is selected by default
                    if(items.isEmpty()) {
                        // This changes the controller's own channelItem, so the flag is shared
                        // with the controller.
                        orderController.channelItem.selected = true;
                    }
                    items.add(orderController.channelItem);
                }
            }

            for(PaymentChannelItem item : items) {
                if(item.selected) {
                    selectedItem = item;
                    break;
                }
            }
        }
        return items;
    }
}
