/*
 * A Runnable that sets the "other" tab label of a MainResponseHandler from the "diger" JSON field;
 * if the key is missing or any other error occurs, the label stays unchanged.
 */
package com.prilara.prilara;

import org.json.JSONObject;

class OtherLabelUpdater implements Runnable {
    final MainResponseHandler owner;
    final JSONObject json;

    OtherLabelUpdater(MainResponseHandler mainResponseHandler, JSONObject json) {
        this.owner = mainResponseHandler;
        this.json = json;
    }

    public void run() {
        try {
            this.owner.digerView.setText(this.json.getString("diger"));
        } catch (Exception e) {
        }
    }
}
