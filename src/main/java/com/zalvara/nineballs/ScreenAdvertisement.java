/*
 * Sells credit packs through the billing library, adds the bought credits to the stored credito in
 * Database, and shows or hides a banner ad view. setupBillingClient must run first. It obtains the
 * client and connects, and once connected it consumes purchases still owned and then calls
 * LoadProduts to fill items. ProductClick launches a purchase flow for one loaded item. New
 * purchases reach onPurchasesUpdated and go through handleItemPurchase. Both purchase paths map a
 * product id to a coin amount, consume the purchase, and credit coins only after the consume
 * succeeds. Ad visibility changes are posted through a Handler.
 */
package com.zalvara.nineballs;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ScreenAdvertisement implements PurchasesUpdatedListener {

    /**
     * Created in the constructor with the activity as its context.
     */
    public Database dbase;
    /**
     * View id of the AdView inside the activity, looked up on every show or hide.
     */
    final int advertisementId;
    final Activity activity;

    /**
     * Product ids queried by LoadProduts. Both purchase handlers map these same ids to coin
     * amounts in their switch statements.
     */
    public static final String creditos_1 = "nine_5000";
    public static final String creditos_2 = "nine_10000";
    public static final String creditos_3 = "nine_50000";
    public static final String creditos_4 = "nine_100000";
    public static final String creditos_5 = "nine_200000";

    /**
     * Null until the product query answers OK. ProductClick indexes into it.
     */
    List<SkuDetails> items;

    /**
     * Assigned in setupBillingClient. LoadProduts and ProductClick dereference it, so they need
     * setupBillingClient to have run first.
     */
    BillingClient billingClient;


    /**
     * Shared scratch value that both handlers reset to 0 first. Each handler copies it into a
     * final local before the asynchronous consume, because the callback runs later and a later
     * purchase in the loop may overwrite moedas.
     */
    int moedas = 0;


    public ScreenAdvertisement (Activity activity, int advertisementId){

        this.activity = activity;
        dbase = new Database(activity);
        this.advertisementId = advertisementId;

    }


   public void LoadProduts(){

       // If the client is not connected, no query runs and items keeps its previous contents.
       if(billingClient.isReady()){

           List<String> skuList = new ArrayList<> ();

           skuList.add(creditos_1);
           skuList.add(creditos_2);
           skuList.add(creditos_3);
           skuList.add(creditos_4);
           skuList.add(creditos_5);

           // INAPP products can be consumed and bought again. This is why both handlers consume
           // every credited purchase.
           SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();

           billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
               @Override
               public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                   if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                       Log.i("BILLING", "LISTA DE PRODUTOS CARREGADA COM SUCESSO");
                       // items is replaced only on an OK response. A failed query leaves the old
                       // list in place.
                       items = skuDetailsList;

                   }
               }
           });
       }
   }



    /**
     * The OK button has a null listener, so pressing it only dismisses the dialog.
     */
    public void showMensager (String title, String message){

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("OK",null)
                .show();
    }



    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Only an OK code with a non-null list grants anything. Cancel and error codes are just
        // logged.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null){

            for(Purchase purchase: purchases){

                handleItemPurchase(purchase);

            }


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){

            Log.i("BILLING", "ERRO NO ONPURCHASES CANCELADO " +billingResult.getResponseCode());

        }else {

            Log.i("BILLING", "ERRO NO ONPURCHASES " + billingResult.getResponseCode());
        }
    }

    public void ProductClick (int i){

            // Requires items to be loaded and i to be a valid index into it; otherwise get throws.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(items.get(i)).build();

            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

            // This code only reports whether the flow started, and it is logged without being
            // acted on.
            Log.i("BILLING", "PRODUTO RESPONSE CODE " + billingResult.getResponseCode());
    }

    void setupBillingClient(){

        // *********************************************  GERENCIADOR DE BILING ****************************************************

        billingClient = BillingClientSetup.getInstance(activity, this);
        // Connecting is asynchronous, so purchase recovery and product loading happen inside the
        // callback rather than after this call.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    Log.i("BILLING", "CONECTADO COM SUCESSO");

                    // Consome as compras ainda pendentes antes de carregar os produtos
                    Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> purchases = result.getPurchasesList();
                    // Any owned purchase of a known product that was never consumed, for example
                    // because the app stopped before consuming it, is credited here.
                    handleItemAlreadyPurchase(purchases);

                    LoadProduts();


                }else{
                    Log.i("BILLING", "ERRO COM SUCESSO "+ billingResult.getResponseCode());
                }
            }

            // Empty, so after a disconnect nothing reconnects. LoadProduts then skips its work
            // because isReady is false.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });


    }


    /**
     * Repeats the mapping in handleItemPurchase. A new product needs a constant, an entry in the
     * skuList in LoadProduts, and a case in both switch statements.
     */
    private void handleItemAlreadyPurchase (List<Purchase> purchases){

        for(Purchase p : purchases) {

            Log.i("BILLING", "COMPRADO: " +p.getSku());

            moedas = 0;

            switch (p.getSku()) {

                case creditos_1:

                    moedas = 5000;

                    break;

                case creditos_2:

                    moedas = 10000;

                    break;

                case creditos_3:

                    moedas = 50000;

                    break;

                case creditos_4:

                    moedas = 100000;

                    break;

                case creditos_5:

                    moedas = 200000;

                    break;

                default:
                    Log.i("BILLING", "SKU DESCONHECIDO");
                    moedas = 0;
                    break;
            }

            // Unknown ids (moedas 0) and purchases not yet in the PURCHASED state are left
            // unconsumed and give no credits.
            if (moedas > 0 && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    Log.i("BILLING", "ENTROU NO CONSUMIR");

                    final int quantidade = moedas;

                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();

                    ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String s) {

                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                // Reads the stored credit and writes back the sum. For example,
                                // 1200 stored plus a 5000 pack gives 6200.
                                int creditosFinal = dbase.GetCredito() + quantidade;
                                dbase.SetCredito(creditosFinal);
                                Log.i("BILLING", "PARABÉNS VOCÊ COMPROU " + quantidade + " MOEDAS");
                                showMensager("COMPRA CONCLUIDA COM SUCESSO", "VOCÊ COMPROU " + quantidade + " CREDITOS");

                            }
                        }
                    };

                    billingClient.consumeAsync(consumeParams, consumeResponseListener);

            }

        }


    }



    /**
     * Handles one purchase delivered by onPurchasesUpdated. It uses the same id-to-coin mapping
     * and consume step as the startup path.
     */
    private void handleItemPurchase(Purchase purchase) {

            moedas = 0;

            switch (purchase.getSku()){

                case creditos_1:

                    moedas = 5000;

                    break;

                case creditos_2:

                    moedas = 10000;

                    break;

                case creditos_3:

                    moedas = 50000;

                    break;

                case creditos_4:

                    moedas = 100000;

                    break;

                case creditos_5:

                    moedas = 200000;

                    break;

                default:
                    Log.i("BILLING", "SKU DESCONHECIDO");
                    moedas = 0;
                    break;
            }


            // Only purchased, known products are consumed. Anything else is neither consumed nor
            // credited.
            if(moedas > 0 && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                final int quantidade = moedas;

                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String s) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            int creditosFinal = dbase.GetCredito() + quantidade;
                            dbase.SetCredito(creditosFinal);
                            Log.i("BILLING", "PARABÉNS VOCÊ COMPROU " + quantidade + " MOEDAS");
                            showMensager("COMPRA CONCLUIDA COM SUCESSO", "VOCÊ COMPROU " + quantidade + " CREDITOS");

                        }else{

                            // When consuming fails, no credits are added; the failure is only
                            // logged.
                            Log.i("BILLING", "ERRO AO CONSUMIR O ITEM:" + billingResult.getResponseCode());
                        }
                    }
                };

                billingClient.consumeAsync(consumeParams, consumeResponseListener);
            }
    }


    /**
     * Needs the activity layout to contain an AdView with advertisementId. Each call requests a
     * new ad.
     */
    void showAds()
    {
        AdView adView = activity.findViewById(advertisementId);
        adView.setVisibility( View.VISIBLE);
        adView.setEnabled(true);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, and the loaded ad is not released.
     */
    void unshowAds()
    {
        AdView adView = activity.findViewById(advertisementId);
        adView.setVisibility( View.INVISIBLE);
        adView.setEnabled(false);
    }


    /**
     * A no-argument Handler binds to the Looper of the thread that creates this object. The view
     * changes therefore run on that thread, which must be the UI thread.
     */
    final Handler adsHandler = new Handler();

    final Runnable unshowAdsRunnable = new Runnable() {
        public void run() {
            unshowAds();
        };
    };

    final Runnable showAdsRunnable = new Runnable() {
        public void run() {
            showAds();
        };
    };

    /**
     * Posting lets callers on other threads trigger the change without touching the view directly.
     */
    public void showAdvertisement()
    {
        adsHandler.post(showAdsRunnable);
    }

    public void hideAdvertisement()
    {
        adsHandler.post(unshowAdsRunnable);
    }

}
