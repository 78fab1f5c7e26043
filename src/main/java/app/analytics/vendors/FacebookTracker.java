/*
 * Forwards events and purchases to the Facebook AppEventsLogger created for the app context.
 */
package app.analytics.vendors;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.priretec.chat.MiApp;

import app.analytics.AdvertisingTask;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public final class FacebookTracker extends AdvertisingTask {

    public static FacebookTracker instance;

    public FacebookTracker(MiApp context) {
        super(context);
        logger = AppEventsLogger.newLogger(context);
    }

    public final AppEventsLogger logger;

    @Override
    public void trackEvent(String event) {
        // Plain events carry fixed channel, flavor and version values; the version code is sent as
        // the string "13".
        Bundle bundle = new Bundle();
        bundle.putString("channel", "B1");
        bundle.putString("flavor", "miki");
        bundle.putString("version_code", String.valueOf(13));
        bundle.putString("version_name", "1.0.6099");
        logger.logEvent(event, bundle);
    }

    @Override
    public void trackEventWithParams(String event, Map<String, Object> map) {
        // Events with parameters skip those fixed values and send only the caller's map, after it
        // passes through sanitize and toBundle.
        Map<String, Object> newMap = sanitize(map);
        Bundle bundle = toBundle(newMap);
        logger.logEvent(event, bundle);
    }

    @Override
    public void trackPurchase(double price, String currency, Map<String, Object> map) {
        BigDecimal valueOf = BigDecimal.valueOf(price);
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217 and
        // NullPointerException for null, so currency must be a valid code.
        Currency currC = Currency.getInstance(currency);
        Map<String, Object> newMap = sanitize(map);

        Bundle bundle = AdvertisingTask.toBundle(newMap);

        logger.logPurchase(valueOf, currC, bundle);
    }
}
