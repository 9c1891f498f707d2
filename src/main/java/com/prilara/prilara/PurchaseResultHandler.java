/*
 * Finishes a purchase: after the helper check, a purchase that passes verifyPurchase is consumed
 * asynchronously and is then reported to the server without waiting for the consume result.
 */
package com.prilara.prilara;

import android.util.Log;

import com.prilara.exception.BillingResult;
import com.prilara.exception.Purchase;
import com.prilara.exception.PurchaseListener;

class PurchaseResultHandler implements PurchaseListener {
    
    final BillingManager owner;
    
    PurchaseResultHandler(BillingManager par) {
        owner = par;
    }
    
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        Log.d("INAPP DENEME", "Purchase finished: " + result + ", purchase: " + purchase);
        
        // if we were disposed of in the meantime, quit.
        if (owner.helper == null) return;
        
        // A null purchase ends the flow here; the result value itself is only logged.
        if (!owner.verifyPurchase(purchase)) {
            owner.logError("Error purchasing. Authenticity verification failed.");
            return;
        }
        
        try {
            // A failure to start consuming is ignored, and the server report below still goes out.
            owner.helper.consumeAsync(purchase, owner.consumeListener);
        } catch (Exception ee) {
        }
        
        Log.d("INAPP DENEME", "Purchase successful.");
        owner.sendPurchaseToServer(purchase, false);
    }
}
