/*
 * Shows a server message in a dialog on the verification listener's activity, with one
 * server-labelled button; run() shows a dialog, so it has to be posted to the UI thread.
 */
package com.prilara.prilara;

import android.app.AlertDialog;

class AlertMessageRunnable implements Runnable {    // Kullanıcıya mesajı göster.
    
    final VerificationResponseHandler parent;
    final String message;
    final String button;
    /**
     * The reply's sonuc value, which AlertButtonListener compares with ok to decide whether to
     * close the screen.
     */
    final String result;
    
    AlertMessageRunnable(VerificationResponseHandler par, String msg, String but, String stat) {
        parent = par;
        message = msg;
        button = but;
        result = stat;
    }
    
    @Override public void run() { // ui thread de, mesaj gönder.
        new AlertDialog.Builder(parent.task.listener.activity)
        .setMessage(message)
        .setPositiveButton(button, new AlertButtonListener(this))
        .show();
    }
    
}
