/*
 * A Runnable posted by ServerResponseHandler that writes the shared AppState.credit count into the
 * credit TextView as text.
 */
package com.prilara.prilara;

class CreditTextUpdater implements Runnable {
    final ServerResponseHandler owner;

    CreditTextUpdater(ServerResponseHandler serverResponseHandler) {
        this.owner = serverResponseHandler;
    }

    public void run() {
        AppState.instance.creditView.setText(AppState.credit + "");
    }
}
