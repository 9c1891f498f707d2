/*
 * A Runnable posted by VideoWebViewClient. It creates a ProgressDialog on the client's activity,
 * stores it in the ad screen's progressDialog field, and shows it with the "bekle" label, falling
 * back to the bundled string. Any failure is only printed.
 */
package com.prilara.prilara;

import android.app.ProgressDialog;

class ProgressDialogShower implements Runnable {
    final VideoWebViewClient owner;

    ProgressDialogShower(VideoWebViewClient videoWebViewClient) {
        this.owner = videoWebViewClient;
    }

    public void run() {
        try {
            owner.reklam.progressDialog = new ProgressDialog(owner.activity);
            owner.reklam.progressDialog.setMessage(AppState.getLabel("bekle", owner.reklam.getResources().getString(R.string.bekle)));
            owner.reklam.progressDialog.show();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
