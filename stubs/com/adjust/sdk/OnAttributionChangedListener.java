// Stands in for Adjust's OnAttributionChangedListener (the Adjust SDK is not served).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
