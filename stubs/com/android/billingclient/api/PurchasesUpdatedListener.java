// Stands in for Google Play Billing's PurchasesUpdatedListener (the library is not served): hears
// what a purchase flow bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
