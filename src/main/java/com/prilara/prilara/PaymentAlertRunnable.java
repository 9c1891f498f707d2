/*
 * Shows the server's payment message over the billing manager's activity with one server-labelled
 * button; the button has no listener, so pressing it only closes the dialog.
 */
package com.prilara.prilara;

import android.app.AlertDialog;

class PaymentAlertRunnable implements Runnable {
    
    final PaymentResponseHandler handler;
    final String message;
    final String button;
    
    PaymentAlertRunnable(PaymentResponseHandler parent, String mesaj, String buton) {
        handler = parent;
        message = mesaj;
        button = buton;
    }
    
    public void run() {
        new AlertDialog.Builder(handler.owner.activity)
            .setMessage(message)
            .setPositiveButton(button, null)
            .show();
    }
    
}
