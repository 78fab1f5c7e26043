// Stands in for Adjust's AdjustAttribution (the Adjust SDK is not served): the attribution data
// Adjust hands to an OnAttributionChangedListener. Only the fields the app reads.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public Double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;
}
