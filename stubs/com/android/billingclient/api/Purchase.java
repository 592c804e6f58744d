// Stand-in for Play Billing (not served here): a purchase of one product.
package com.android.billingclient.api;

public class Purchase {
    public static class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
