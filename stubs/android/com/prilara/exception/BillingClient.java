// Stand-in for the phone's app-store billing client (not rebuilt here). Setup and the inventory
// query succeed; the purchase flow opens a store screen with startActivityForResult and answers
// through handleActivityResult: unpaid, unless a test's own call to setPaid(true) says otherwise.
package com.prilara.exception;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class BillingClient {

    private static final String ACTION_PURCHASE = "com.prilara.exception.PURCHASE";

    private static boolean paid = false;

    private final Context context;
    private int requestCode = -1;
    private String sku;
    private PurchaseListener listener;

    public BillingClient(Context context, String key) {
        this.context = context;
    }

    /** For tests only: whether the store screen's next answer is a paid order. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public void enableDebugLogging(boolean value) {
        // the stand-in logs nothing
    }

    public void startSetup(SetupListener setupListener) {
        setupListener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
    }

    public void queryInventoryAsync(InventoryQueryListener inventoryListener) {
        inventoryListener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refreshed."), new Inventory());
    }

    public void launchPurchaseFlow(Activity activity, String productSku, int code, PurchaseListener purchaseListener, String payload) {
        sku = productSku;
        requestCode = code;
        listener = purchaseListener;
        activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", productSku), code);
    }

    public boolean handleActivityResult(int code, int resultCode, Intent data) {
        if (listener == null || code != requestCode) {
            return false;
        }
        PurchaseListener purchaseListener = listener;
        listener = null;
        if (!paid) {
            purchaseListener.onPurchaseFinished(new BillingResult(BillingResult.NOT_PAID, "Not paid."), null);
        } else {
            Purchase purchase = new Purchase(sku, "GPA." + UUID.randomUUID(), context.getPackageName(),
                    UUID.randomUUID().toString(), System.currentTimeMillis());
            purchaseListener.onPurchaseFinished(new BillingResult(BillingResult.OK, "Success."), purchase);
        }
        return true;
    }

    public void consumeAsync(Purchase purchase, ConsumeListener consumeListener) {
        consumeListener.onConsumeFinished(purchase, new BillingResult(BillingResult.OK, "Consumed."));
    }
}
