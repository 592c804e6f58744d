// Stand-in for Play Billing (not served here): the store answers on the main looper.
// The buyer cancels every flow unless a test sets buyerPays; a product once paid for stays
// in OWNED, as on the buyer's account.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public static class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static class SkuType {
        public static final String INAPP = "inapp";
    }

    public static boolean buyerPays;
    public static final Map<String, Purchase> OWNED = new HashMap<>();

    private PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static BillingClient newBuilder(Context context) {
        return new BillingClient();
    }

    public BillingClient setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return this;
    }

    public BillingClient enablePendingPurchases() {
        return this;
    }

    public BillingClient build() {
        return this;
    }

    /**
     * Reports success on the next main-looper turn and never calls onBillingServiceDisconnected,
     * whereas Play Billing binds to the Play Store service and can fail or disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        if (SkuType.INAPP.equals(params.type)) {
            for (String sku : params.skus) {
                details.add(new SkuDetails(sku));
            }
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * No purchase screen appears, unlike Play Billing; OWNED and buyerPays decide the outcome,
     * which reaches the listener once the looper runs.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.sku;
        Log.i("Billing", "launchBillingFlow " + sku);
        main.post(() -> {
            if (OWNED.containsKey(sku)) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null);
            } else if (buyerPays) {
                Purchase purchase = new Purchase(UUID.randomUUID().toString());
                OWNED.put(sku, purchase);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        for (Purchase purchase : OWNED.values()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }
}
