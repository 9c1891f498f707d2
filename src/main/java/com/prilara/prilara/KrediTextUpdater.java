/*
 * Runnable that writes AppState.credit, as decimal text, into the shared credit view.
 */
package com.prilara.prilara;

class KrediTextUpdater implements Runnable {

    final VideoWebViewClient owner;

    KrediTextUpdater(VideoWebViewClient owner) {
        this.owner = owner;
    }

    public void run() {
        AppState.instance.creditView.setText("" + AppState.credit);
    }

}
