/*
 * A Runnable that sets the buy tab label of a MainResponseHandler from the "kredi_al" field of a
 * server JSON reply; if the key is missing or any other error occurs, the label stays unchanged.
 */
package com.prilara.prilara;

import org.json.JSONObject;

class BuyLabelUpdater implements Runnable {
    final MainResponseHandler owner;
    final JSONObject json;

    BuyLabelUpdater(MainResponseHandler mainResponseHandler, JSONObject json) {
        this.owner = mainResponseHandler;
        this.json = json;
    }

    public void run() {
        try {
            this.owner.krediAlView.setText(this.json.getString("kredi_al"));
        } catch (Exception e) {
        }
    }
}
