package app.analytics.vendors;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.priretec.chat.R;

/**
 * Adjust install attribution. Its AttributionListener stores each attribution the Adjust SDK
 * reports and tracks it on the session.
 */
public final class AdjustTracker {

    public final AttributionListener attributionListener = new AttributionListener(this);

    /** Starts the Adjust SDK with the app's token and this tracker's attribution listener. */
    public void start(Context context) {
        AdjustConfig config = new AdjustConfig(context, context.getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setOnAttributionChangedListener(attributionListener);
        Adjust.onCreate(config);
    }
}
