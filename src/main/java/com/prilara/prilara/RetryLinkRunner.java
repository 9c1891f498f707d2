package com.prilara.prilara;

class RetryLinkRunner implements Runnable {
    final RetryDialogListener owner;

    RetryLinkRunner(RetryDialogListener retryDialogListener) {
        this.owner = retryDialogListener;
    }

    public void run() {
        AppState.instance.openPendingLink();
    }
}
