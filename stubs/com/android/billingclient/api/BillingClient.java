/* Stand-in for the Play billing library (not served by the registries reached here): a plain local store that answers unpaid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once and answers each call synchronously. The store starts with nothing owned and
 * does not pay: only a test's own call to placeOwnedPurchase or setStorePays changes that.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean storePays;
    private static int tokens;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the store holds an unconsumed purchase of sku in the given state. */
    public static Purchase placeOwnedPurchase(String sku, int purchaseState) {
        Purchase purchase = new Purchase(sku, "token-" + (++tokens), purchaseState);
        owned.add(purchase);
        return purchase;
    }

    /** For tests only: whether launchBillingFlow pays. */
    public static void setStorePays(boolean pays) {
        storePays = pays;
    }

    /** For tests only: back to a store that owns nothing and does not pay. */
    public static void reset() {
        owned.clear();
        storePays = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(owned));
    }

    /**
     * The stub shows no purchase screen. The real client opens one and calls the listener
     * afterwards, not before returning.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult ok = new BillingResult(BillingResponseCode.OK);
        if (storePays) {
            List<Purchase> bought = new ArrayList<>();
            bought.add(placeOwnedPurchase(params.skuDetails.getSku(), Purchase.PurchaseState.PURCHASED));
            listener.onPurchasesUpdated(ok, bought);
        } else {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return ok;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The stub builds without a listener or pending purchases enabled, where the real builder
         * throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
