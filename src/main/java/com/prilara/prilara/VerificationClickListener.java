/*
 * Starts sending the phone verification: a long enough number opens a wait dialog, sets the
 * screen's gonderimBekliyor flag and schedules VerificationDelayTask on a timer.
 */
package com.prilara.prilara;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Timer;

class VerificationClickListener implements View.OnClickListener {    // Doğrulama sayfası onay.
    
    final DogrulamaEkran screen;
    final Activity activity;
    
    VerificationClickListener(DogrulamaEkran parent, Activity parentAct) {
        screen = parent;
        activity = parentAct;
    }
    
    @Override public void onClick(View v) {   // onay buton basıldı.
        EditText kodPhone = (EditText) screen.findViewById(R.id.kodPhone);
        // Shorter input gets no dialog and no other feedback, so a four-digit number does nothing.
        if (kodPhone.getText().toString().length() >= 5) { // en az 5 karakterlik numara gerekli.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage(AppState.getLabel("bekle", screen.getResources().getString(R.string.bekle)));
            dialog.show();
            screen.gonderimBekliyor = true;
            // Each qualifying click creates its own dialog and daemon timer, so two quick clicks
            // schedule two sends.
            Timer timer = new Timer(true);
            timer.schedule(new VerificationDelayTask(this, dialog), 3000);  // 3sn bekle gönder.
        }
    }
    
}
