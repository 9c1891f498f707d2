/*
 * Applies the JSON reply to the device call to the shared AppState. User ID, account mode, credit
 * and the pro flag go into static fields, and the ID and credit are saved to preferences. UI work
 * is posted through the current activity's runOnUiThread: the credit label update, then either a
 * message dialog or the link opener, and at most one launch of the verification screen. A parse
 * error stops processing where it occurs and is only printed, so fields set before it keep their
 * new values.
 */
package com.prilara.prilara;

import android.content.Intent;

import com.prilara.net.ResponseCallback;

import org.json.JSONObject;

/**
 * handles the server JSON response for the device call
 */
final class ServerResponseHandler implements ResponseCallback {
    @Override
    public void onResult(Boolean success, String response) {
        try {
            if (success) {
                JSONObject json = new JSONObject(response);

                AppState.userId = json.getString("id");

                AppState.accountMode = json.getString("mode");
                // Unknown modes fall back to "normal": for example, "premium" becomes "normal",
                // while "up" is kept.
                if (AppState.accountMode.equals("normal") == false &&
                        AppState.accountMode.equals("data") == false &&
                        AppState.accountMode.equals("up") == false) {
                    AppState.accountMode = "normal";
                }

                String krediStr = json.getString("credit");
                // A non-numeric credit throws here, after userId and accountMode have already
                // changed but before either is saved.
                AppState.credit = Integer.parseInt(krediStr);

                AppState.instance.setPref("id", AppState.userId);
                AppState.instance.setPref("kredi", AppState.credit + "");

                if (json.has("pro_uye")) {
                    String proUye = json.getString("pro_uye");
                    if (proUye.equals("true") || proUye.equals("false")) {
                        AppState.proMember = proUye;
                    }
                }

                AppState.instance.activity.runOnUiThread(new CreditTextUpdater(this));

                // Both links are reset first, so a link from an earlier reply is not opened again
                // when this reply has none.
                AppState.webUrl = "null";
                AppState.appUrl = "null";

                // was there any link to open locally?
                if (json.has("weburl")) {
                    AppState.webUrl = json.getString("weburl");
                }
                if (json.has("appurl")) {
                    AppState.appUrl = json.getString("appurl");
                }

                // was there any message to open the link with?
                if (json.has("msg")) {
                    final String msg = json.getString("msg");
                    final String msgbut = json.getString("msgbut");

                    AppState.instance.activity.runOnUiThread(new MessageDialogRunnable(this, msg, msgbut));
                } else {
                    AppState.instance.activity.runOnUiThread(new LinkOpener(this));
                }

                // verifyLaunched is set before startActivity and is not cleared in this class, so
                // later replies with "verify" set to "yes" do not start the screen again.
                if (json.has("verify") && AppState.verifyInProgress == false) {
                    if (json.getString("verify").equals("yes") && AppState.verifyLaunched == false) {

                        AppState.verifyLaunched = true;

                        Intent i = new Intent(AppState.instance.activity, DogrulamaEkran.class);

                        // start the activity
                        AppState.instance.activity.startActivity(i);
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
