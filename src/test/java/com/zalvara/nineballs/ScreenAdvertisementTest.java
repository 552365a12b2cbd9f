/*
 * Exercises purchases and the ad banner through the stub billing store, which answers
 * synchronously, so each check can directly follow its call. Each test resets the store's static
 * state, then starts a NineBall activity whose ScreenAdvertisement connects, loads products and
 * handles any owned purchases.
 */
package com.zalvara.nineballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenAdvertisementTest {

    /**
     * The product ids in the expected list order; buying pairs them with 5000 to 200000 credits.
     */
    static final String[] SKUS = {"nine_5000", "nine_10000", "nine_50000", "nine_100000", "nine_200000"};

    @Before
    public void unpaidStore() {
        BillingClient.reset();
    }

    ScreenAdvertisement start() {
        return Robolectric.buildActivity(NineBall.class).setup().get().ads;
    }

    List<Purchase> owned(ScreenAdvertisement ads) {
        // A fresh copy of the purchases the store still holds unconsumed, kept in the order they
        // were placed.
        return ads.billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
    }

    @Test
    public void pendingPurchaseConsumedAtStart() {
        BillingClient.placeOwnedPurchase("nine_5000", Purchase.PurchaseState.PURCHASED);
        ScreenAdvertisement ads = start();

        assertEquals(5000, ads.dbase.GetCredito());
        assertTrue(owned(ads).isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("COMPRA CONCLUIDA COM SUCESSO", shadowOf(dialog).getTitle());
        assertEquals("VOCÊ COMPROU 5000 CREDITOS", shadowOf(dialog).getMessage());
    }

    @Test
    public void onlyKnownPurchasedSkusCountAtStart() {
        for (String sku : SKUS) BillingClient.placeOwnedPurchase(sku, Purchase.PurchaseState.PURCHASED);
        BillingClient.placeOwnedPurchase("nine_1", Purchase.PurchaseState.PURCHASED);
        BillingClient.placeOwnedPurchase("nine_5000", Purchase.PurchaseState.PENDING);
        ScreenAdvertisement ads = start();

        // Only the five known purchased SKUs are credited: 5000 + 10000 + 50000 + 100000 + 200000
        // = 365000. The unknown nine_1 and the pending nine_5000 stay unconsumed, in the order
        // they were placed.
        assertEquals(365000, ads.dbase.GetCredito());
        List<Purchase> left = owned(ads);
        assertEquals(2, left.size());
        assertEquals("nine_1", left.get(0).getSku());
        assertEquals(Purchase.PurchaseState.PENDING, left.get(1).getPurchaseState());
    }

    @Test
    public void productListInOrder() {
        ScreenAdvertisement ads = start();
        for (int i = 0; i < SKUS.length; i++) {
            assertEquals(SKUS[i], ads.items.get(i).getSku());
        }
    }

    @Test
    public void buying() {
        ScreenAdvertisement ads = start();
        // When the store does not pay, the stub reports USER_CANCELED with a null list, so no
        // credit and no dialog follow.
        ads.ProductClick(2);
        assertEquals(0, ads.dbase.GetCredito());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        BillingClient.setStorePays(true);
        int[] amounts = {5000, 10000, 50000, 100000, 200000};
        for (int i = 0; i < amounts.length; i++) {
            // Credits add up across clicks, so each purchase is checked as a difference.
            int before = ads.dbase.GetCredito();
            ads.ProductClick(i);
            assertEquals(amounts[i], ads.dbase.GetCredito() - before);
            assertEquals("VOCÊ COMPROU " + amounts[i] + " CREDITOS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        // Every purchase made in the loop was consumed after being credited.
        assertTrue(owned(ads).isEmpty());
    }

    @Test
    public void adBannerShownAndHidden() {
        ScreenAdvertisement ads = start();
        AdView adView = ads.activity.findViewById(R.id.adView);
        ads.hideAdvertisement();
        // Idling the main looper runs any work posted to the UI thread before the view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, adView.getVisibility());
        assertFalse(adView.isEnabled());

        ads.showAdvertisement();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(adView.isEnabled());
        assertNotNull(adView.getLoadedRequest());
    }
}
