/* Stand-in for the Play billing library (not served by the registries reached here): a plain local store that answers unpaid. */
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;
    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
