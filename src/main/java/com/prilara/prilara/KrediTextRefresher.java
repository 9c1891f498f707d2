/*
 * Runnable that writes AppState.credit, as decimal text, into the shared credit view after a
 * payment reply.
 */
package com.prilara.prilara;

class KrediTextRefresher implements Runnable {
    
    final PaymentResponseHandler handler;
    
    KrediTextRefresher(PaymentResponseHandler parent) {
        handler = parent;
    }
    
    @Override
    public void run() {
        AppState.instance.creditView.setText("" + AppState.credit);
    }
    
}
