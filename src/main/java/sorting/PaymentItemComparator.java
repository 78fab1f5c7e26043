package sorting;

import com.priretec.chat.module.bi.ui.intent.PaymentChannelItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import items.ManualRechargeItem;

/**
 * Orders the rows of the payment list as the configured sort order names them (channel names,
 * comma separated); rows it does not name keep their order after the named ones.
 */
public final class PaymentItemComparator implements Comparator<Object> {
    private final List<String> order = new ArrayList<>();

    public PaymentItemComparator(String sortOrder) {
        if (sortOrder != null) {
            for (String name : sortOrder.split(",")) {
                if (!name.trim().isEmpty()) {
                    order.add(name.trim().toLowerCase(Locale.US));
                }
            }
        }
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(rank(first), rank(second));
    }

    private int rank(Object item) {
        String name = null;
        if (item instanceof PaymentChannelItem) {
            name = ((PaymentChannelItem) item).label;
        } else if (item instanceof ManualRechargeItem) {
            name = ManualRechargeItem.NAME;
        }
        int index = name == null ? -1 : order.indexOf(name.toLowerCase(Locale.US));
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
