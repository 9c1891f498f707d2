package com.prilara.prilara;

import android.content.DialogInterface;

class MessageDialogListener implements DialogInterface.OnClickListener {
    final AppState owner;

    MessageDialogListener(AppState appState) {
        this.owner = appState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppState.instance.activity.runOnUiThread(new MessageLinkOpener(this));
    }
}
