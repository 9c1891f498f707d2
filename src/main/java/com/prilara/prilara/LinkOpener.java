/*
 * A Runnable that, on the UI thread, asks the shared AppState instance to open its pending link.
 */
package com.prilara.prilara;

class LinkOpener implements Runnable {
    final ServerResponseHandler owner;

    LinkOpener(ServerResponseHandler serverResponseHandler) {
        this.owner = serverResponseHandler;
    }

    public void run() {
        AppState.instance.openPendingLink();
    }
}
