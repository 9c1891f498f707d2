/*
 * Handles the server's reply to a purchase report: it sets AppState.credit from kredi, queues a
 * refresh of the credit view and, when the reply carries mesaj, shows that message with the buton
 * label.
 */
package com.prilara.prilara;

import org.json.JSONObject;

import com.prilara.net.ResponseCallback;

class PaymentResponseHandler implements ResponseCallback {
    
    final BillingManager owner;
    
    PaymentResponseHandler(BillingManager manager) {
        owner = manager;
    }
    
    @Override
    public void onResult(Boolean ok, String mm) {
        if (ok) {
            try {
                JSONObject jj = new JSONObject(mm);

                // kredi is read before mesaj, so a missing or non-integer kredi skips both steps;
                // kredi "120", for example, sets the credit to 120.
                AppState.credit = Integer.parseInt(jj.getString("kredi"));
                AppState.instance.activity.runOnUiThread(new KrediTextRefresher(this));
                
                if (jj.has("mesaj")) { // mesaj varsa göster.
                    final String mesaj=jj.getString("mesaj");
                    final String buton=jj.getString("buton");
                    
                    owner.activity.runOnUiThread(new PaymentAlertRunnable(this, mesaj, buton));
                    
                }
            } catch (Exception eee) {
            }
        }
    }
    
}
