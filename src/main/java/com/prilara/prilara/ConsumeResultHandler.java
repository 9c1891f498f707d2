/*
 * Receives the end of consuming a purchase; after logging it stops if helper is null, and
 * otherwise it only writes more log lines, so success and failure change no app state here.
 */
package com.prilara.prilara;

import android.util.Log;

import com.prilara.exception.BillingResult;
import com.prilara.exception.ConsumeListener;
import com.prilara.exception.Purchase;

class ConsumeResultHandler implements ConsumeListener {
    
    final BillingManager owner;
    
    ConsumeResultHandler(BillingManager par) {
        owner = par;
    }
    
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        Log.d("INAPP DENEME", "Consumption finished. Purchase: " + purchase + ", result: " + result);
        
        // if we were disposed of in the meantime, quit.
        if (owner.helper == null) return;
        
        // Credit is updated from the server reply in PaymentResponseHandler, not here.
        if (result.isSuccess()) {
            Log.d("INAPP DENEME", "Consumption successful. Provisioning.");
        }
        
        Log.d("INAPP DENEME", "End consumption flow.");
    }
    
}
