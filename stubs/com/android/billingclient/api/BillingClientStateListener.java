/* Stand-in for the Play billing library (not served by the registries reached here): a plain local store that answers unpaid. */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
