// Stands in for Google Play Billing's Purchase under the name the release build's R8 gave it, which
// the app's restore code (billing.RestoreVerifyCallback) uses: b() is getSkus(). The store stand-in
// sells its purchases as this class.
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.List;

public final class k_2 extends Purchase {

    public k_2(String jsonPurchaseInfo) throws JSONException {
        super(jsonPurchaseInfo);
    }

    public List b() {
        return getSkus();
    }
}
