// Stands in for the Facebook SDK's AppEventsLogger (App Events). It sends nothing: it keeps each
// logged event and purchase in memory, where a test can read them. Only the members the app calls.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    /** One logged event; a purchase is "fb_mobile_purchase" with its amount and currency. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle parameters;
        public final BigDecimal purchaseAmount;
        public final Currency currency;

        LoggedEvent(String name, Bundle parameters, BigDecimal purchaseAmount, Currency currency) {
            this.name = name;
            this.parameters = parameters;
            this.purchaseAmount = purchaseAmount;
            this.currency = currency;
        }
    }

    public static final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public final Context context;

    private AppEventsLogger(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(new LoggedEvent(eventName, parameters != null ? parameters : new Bundle(), null, null));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (purchaseAmount == null || currency == null) {
            throw new IllegalArgumentException("purchaseAmount and currency cannot be null");
        }
        loggedEvents.add(new LoggedEvent("fb_mobile_purchase", parameters != null ? parameters : new Bundle(), purchaseAmount, currency));
    }
}
