package com.zalvara.nineballs;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class BillingClientSetup {

    // Um novo cliente a cada chamada, para que uma activity reiniciada tenha o seu próprio listener
    public static BillingClient getInstance(Activity activity, PurchasesUpdatedListener listener){

        // The client comes back unconnected, so callers must run startConnection before they query
        // or buy.
        return BillingClient.newBuilder(activity)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }
}
