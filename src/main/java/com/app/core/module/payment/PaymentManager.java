package com.app.core.module.payment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that take part in a payment: the coin stores add themselves while they are open and
 * remove themselves when they close. Each listener says whether it handles a payment event.
 */
public final class PaymentManager {

    private static PaymentManager instance;

    public final List<Listener> listeners = new ArrayList<>();

    public static synchronized PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public interface Listener {
        boolean shouldHandle(PaymentEvent event);
    }
}
