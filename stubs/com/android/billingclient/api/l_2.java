// Stands in for Google Play Billing's purchases query listener under the name the release build's R8
// gave it (billing.SubscriptionQueryListener implements it): a(List) hears the purchases the store holds.
package com.android.billingclient.api;

import java.util.List;

public interface l_2 {
    void a(List list);
}
