package com.prilara.prilara;

import android.util.Log;

import com.prilara.exception.BillingResult;
import com.prilara.exception.SetupListener;

class BillingSetupHandler implements SetupListener {

    final BillingManager owner;

    BillingSetupHandler(BillingManager owner) {
        this.owner = owner;
    }

    public void onSetupFinished(BillingResult result) {
        Log.d("INAPP DENEME", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            owner.logError("Problem setting up in-app billing: " + result);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (owner.helper == null) return;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        Log.d("INAPP DENEME", "Setup successful. Querying inventory.");
        owner.helper.queryInventoryAsync(owner.inventoryListener);
    }

}
