// Stand-in for the app-store billing client (not rebuilt here): answered when a purchase flow ends.
package com.prilara.exception;

public interface PurchaseListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
