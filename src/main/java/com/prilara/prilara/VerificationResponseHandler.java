/*
 * Handles the verify reply: the wait dialog is dismissed first, whatever the outcome. A reply with
 * mesaj is shown and leaves closing the screen to AlertButtonListener, while a reply without mesaj
 * whose sonuc is ok closes the verification screen directly.
 */
package com.prilara.prilara;

import org.json.JSONObject;

import com.prilara.net.ResponseCallback;

class VerificationResponseHandler implements ResponseCallback {
    
    final VerificationDelayTask task;
    
    VerificationResponseHandler(VerificationDelayTask parent) {
        task = parent;
    }
    
    @Override public void onResult(Boolean ok, String mm) {
        task.dialog.dismiss(); // progress dialog gizle.
        if (ok) {
            try {
                JSONObject jj = new JSONObject(mm);
                // sonuc is required: a reply without it throws here, the trace is printed, and
                // neither a message nor a close follows.
                String son = jj.getString("sonuc");
                
                // mesaj also needs buton; without buton the lookup throws and nothing is shown.
                if (jj.has("mesaj")) { // Mesaj varsa göster.
                    final String mesaj = jj.getString("mesaj");
                    final String buton = jj.getString("buton");
                    
                    task.listener.activity.runOnUiThread(new AlertMessageRunnable(this, mesaj, buton, son));
                    
                } else if (son.equals("ok")) {

                    AppState.verifyInProgress = true;
                    AppState.verifyLaunched = false;
                    task.listener.screen.finish(); // doğrulama ekranını kapat.
                }
            } catch (Exception eee) {
                eee.printStackTrace();
            }
        }
    }
    
}
