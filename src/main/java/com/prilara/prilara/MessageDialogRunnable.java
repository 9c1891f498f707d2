/*
 * A Runnable that carries a server message and button caption, so that ServerResponseHandler can
 * show AppState's alert dialog on the UI thread.
 */
package com.prilara.prilara;

class MessageDialogRunnable implements Runnable {
    final ServerResponseHandler owner;
    final String buttonText;
    final String message;

    MessageDialogRunnable(ServerResponseHandler serverResponseHandler, String message, String buttonText) {
        this.owner = serverResponseHandler;
        this.message = message;
        this.buttonText = buttonText;
    }

    public void run() {
        AppState.instance.showDialog(this.message, this.buttonText);
    }
}
