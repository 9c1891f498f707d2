package com.prilara.prilara;

import android.content.DialogInterface;

class RetryDialogListener implements DialogInterface.OnClickListener {
    final AppState owner;

    RetryDialogListener(AppState appState) {
        this.owner = appState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppState.instance.activity.runOnUiThread(new RetryLinkRunner(this));
    }
}
