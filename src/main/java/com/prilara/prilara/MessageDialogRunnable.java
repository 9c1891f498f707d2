package com.prilara.prilara;

class MessageDialogRunnable implements Runnable {
    final ServerResponseHandler owner;
    final String buttonText;
    final String message;

    MessageDialogRunnable(ServerResponseHandler serverResponseHandler, String str, String str2) {
        this.owner = serverResponseHandler;
        this.message = str;
        this.buttonText = str2;
    }

    public void run() {
        AppState.instance.showDialog(this.message, this.buttonText);
    }
}
