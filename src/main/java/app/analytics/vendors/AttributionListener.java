/*
 * Records each Adjust attribution change: the attribution fields are copied into a JSON object and
 * saved under adjust_attribution_params, and an attribution event is then sent through the session
 * tracker.
 */
package app.analytics.vendors;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStore;

public final class AttributionListener implements OnAttributionChangedListener {

    public final AdjustTracker adjust;

    public AttributionListener(AdjustTracker adjust) {
        this.adjust = adjust;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // A null attribution is ignored; nothing is stored or tracked.
        if(adjustAttribution == null) return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("trackerToken", adjustAttribution.trackerToken);
            obj.put("trackerName", adjustAttribution.trackerName);
            obj.put("network", adjustAttribution.network);
            obj.put("campaign", adjustAttribution.campaign);
            obj.put("adgroup", adjustAttribution.adgroup);
            obj.put("creative", adjustAttribution.creative);
            obj.put("clickLabel", adjustAttribution.clickLabel);
            obj.put("adid", adjustAttribution.adid);
            obj.put("costType", adjustAttribution.costType);
            obj.put("costAmount", adjustAttribution.costAmount);
            obj.put("costCurrency", adjustAttribution.costCurrency);
            JSONObject fbInstallReferrer = null;
            try {
                // Invalid JSON leaves fbInstallReferrer null, and put with a null value removes
                // the key. A null string throws NullPointerException instead, which the outer
                // catch takes, so the key is skipped while the earlier fields stay.
                fbInstallReferrer = new JSONObject(adjustAttribution.fbInstallReferrer);
            } catch (JSONException ignore) {
            }
            obj.put("fbInstallReferrer", fbInstallReferrer);
        } catch (Exception ignore) {
        }
        // Runs even after a caught exception, so a partly filled object is saved.
        PreferenceStore.getInstance().putString("adjust_attribution_params", obj.toString());
        UserSession.getInstance().sessionTracker.track("attribution");
    }

}
