/*
 * Handles the verification alert's button: for an ok result it sets AppState.verifyInProgress,
 * clears verifyLaunched and closes the verification screen, and for any other result the dialog
 * only closes.
 */
package com.prilara.prilara;

import android.content.DialogInterface;

class AlertButtonListener implements DialogInterface.OnClickListener {   // Mesajın butonuna basıldı.
    
    final AlertMessageRunnable runnable;
    
    AlertButtonListener(AlertMessageRunnable parent) {
        runnable = parent;
    }
    
    @Override
    public void onClick(DialogInterface dia, int but)
    { 
        // This close is reached only when the reply carried a message, because
        // VerificationResponseHandler then skips its own close.
        if (runnable.result.equals("ok")) {
            AppState.verifyInProgress = true;
            AppState.verifyLaunched = false;
            runnable.parent.task.listener.screen.finish(); // doğrulama ekranını kapat.
        }
    }
    
}
