/*
 * Runs on the timer's thread once the delay ends: while gonderimBekliyor is still set, it reads
 * the country code and phone fields, bumps the attempt counter and posts the three values to
 * api.php?i=verify.
 */
package com.prilara.prilara;

import android.app.ProgressDialog;
import android.widget.EditText;

import com.prilara.net.HttpUtils;

import java.util.TimerTask;

class VerificationDelayTask extends TimerTask {
    
    final VerificationClickListener listener;
    final ProgressDialog dialog;
    
    VerificationDelayTask(VerificationClickListener parent, ProgressDialog progressDialog) {
        listener = parent;
        dialog = progressDialog;
    }
    
    @Override public void run() {
        // If the flag was cleared during the delay, nothing is sent and the counter stays
        // unchanged.
        if (listener.screen.gonderimBekliyor) {
            EditText kodText = (EditText) listener.screen.findViewById(R.id.kodText);
            EditText kodPhone = (EditText) listener.screen.findViewById(R.id.kodPhone);
            
            String data = "ulke_kodu="+ HttpUtils.encode(kodText.getText().toString()) +"&telefon="+ HttpUtils.encode(kodPhone.getText().toString()); // kod paketi oluştur.
            // The counter is incremented before it is sent, so the value sent counts this attempt:
            // a counter of 2 becomes 3, and 3 is sent as deneme.
            listener.screen.denemeSayisi++;
            data += "&deneme="+ HttpUtils.encode(listener.screen.denemeSayisi+"");
            HttpUtils.send("api.php?i=verify", data, new VerificationResponseHandler(this)); // sunucuya gönder, cevap gelince handle.
            
        }
    }
    
}
