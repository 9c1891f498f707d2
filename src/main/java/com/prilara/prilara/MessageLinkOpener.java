package com.prilara.prilara;

class MessageLinkOpener implements Runnable {
    final MessageDialogListener owner;

    MessageLinkOpener(MessageDialogListener messageDialogListener) {
        this.owner = messageDialogListener;
    }

    public void run() {
        AppState.instance.openPendingLink();
    }
}
