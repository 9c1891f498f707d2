/*
 * Runs one in-app purchase from start to end. The constructor creates the billing client and
 * starts setup, BillingSetupHandler then queries inventory, InventoryQueryHandler launches the
 * purchase flow for the stored sku, and PurchaseResultHandler consumes the purchase and reports it
 * to the server. Those handlers share helper and the three listener fields, and each one returns
 * early when helper is null. The constructor alone starts the chain; no further call is needed.
 */
package com.prilara.prilara;

import android.app.Activity;
import android.util.Log;

import com.prilara.exception.BillingClient;
import com.prilara.exception.ConsumeListener;
import com.prilara.exception.InventoryQueryListener;
import com.prilara.exception.Purchase;
import com.prilara.exception.PurchaseListener;
import com.prilara.net.HttpUtils;

public class BillingManager {

    String sku;
    /**
     * The credit amount sent to the server as kredi; it is kept as given and not parsed here.
     */
    String credits;
    Activity activity;
    /**
     * Public so that the handlers can test it for null, which ends the chain at whichever step
     * comes next.
     */
    public BillingClient helper;

    public BillingManager(Activity act, String sk, String kr) {
        sku = sk;
        credits = kr;
        activity = act;

        String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";

        helper = new BillingClient(activity, base64EncodedPublicKey);

        helper.enableDebugLogging(true);
        Log.d("INAPP DENEME", "Starting setup.");
        // Field initialisers run before this constructor body, so inventoryListener is already set
        // when setup finishes.
        helper.startSetup(new BillingSetupHandler(this));
    }

    void logError(String msg) {
        Log.e("INAPP DENEME", "**** TrivialDrive Error: " + msg);
    }

    boolean verifyPurchase(Purchase purchase) {
        // A null purchase fails; otherwise the result is true whenever ensureValid returns, and
        // any exception it throws reaches the caller.
        if (purchase == null) return false;
        
        purchase.ensureValid();
        
        return true;
    }
    
    // Sends the purchase details to the server
    public void sendPurchaseToServer(Purchase pp, boolean consume) {
        
        // A null purchase sends nothing. Each getter has its own try, so a failing one leaves only
        // that field as an empty string and the rest are still sent.
        if (pp != null) {
            String inAppOrderID = "";
            String inAppOrderPackage = "";
            String inAppOrderToken = "";
            String inAppOrderOriginalJson = "";
            String inAppOrderTime = "";
            String inAppOrderSignature = "";
            
            try {
                inAppOrderID = pp.getOrderId();
            } catch (Exception e) {
            }
            
            try {
                inAppOrderPackage = pp.getPackageName();
            } catch (Exception e) {
            }
            
            try {
                inAppOrderToken = pp.getToken();
            } catch (Exception e) {
            }
            
            try {
                inAppOrderOriginalJson = pp.getOriginalJson();
            } catch (Exception e) {
            }
            
            try {
                inAppOrderTime = ""+(pp.getPurchaseTime());
            } catch (Exception e) {
            }
            
            try {
                inAppOrderSignature = pp.getSignature();
            } catch (Exception e) {
            }
            
            String paket = "kredi="+ HttpUtils.encode(credits) +"&sku="+ HttpUtils.encode(sku) +"&fatura="+ HttpUtils.encode(inAppOrderID) +"&paket="+ HttpUtils.encode(inAppOrderPackage) +"&token="+ HttpUtils.encode(inAppOrderToken) +"&json="+ HttpUtils.encode(inAppOrderOriginalJson) +"&zaman="+ HttpUtils.encode(inAppOrderTime) + "&signature="+ HttpUtils.encode(inAppOrderSignature);
            // The reply, which carries the new credit total, is handled by PaymentResponseHandler.
            HttpUtils.send("api.php?i=odeme", paket, new PaymentResponseHandler(this));
        }
    }

    /**
     * Starts the purchase UI for the stored sku with request code 10001 and an empty payload.
     */
    public void launchUpgradePurchase(String satin) {
        Log.d("INAPP DENEME", "Upgrade button clicked; launching purchase flow for upgrade.");

        // launch the purchase UI flow.
        // We will be notified of completion via purchaseListener
        helper.launchPurchaseFlow(activity, sku, 10001, purchaseListener, "");
    }

    // Called when the inventory query is complete
    InventoryQueryListener inventoryListener = new InventoryQueryHandler(this);
    
    // Callback for when a purchase is finished
    PurchaseListener purchaseListener = new PurchaseResultHandler(this);
    
    // Called when consumption is complete
    ConsumeListener consumeListener = new ConsumeResultHandler(this);

}
