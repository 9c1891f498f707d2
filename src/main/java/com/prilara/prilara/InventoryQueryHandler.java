/*
 * Handles the inventory query started after billing setup: a failure is logged and stops the flow,
 * and a success launches the purchase flow for the manager's sku.
 */
package com.prilara.prilara;

import android.util.Log;

import com.prilara.exception.BillingResult;
import com.prilara.exception.Inventory;
import com.prilara.exception.InventoryQueryListener;

class InventoryQueryHandler implements InventoryQueryListener {

    final BillingManager owner;

    InventoryQueryHandler(BillingManager owner) {
        this.owner = owner;
    }

    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        Log.d("INAPP DENEME", "Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (owner.helper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            owner.logError("Failed to query inventory: " + result);
            return;
        }

        Log.d("INAPP DENEME", "Query inventory was successful.");

        Log.d("INAPP DENEME", "Initial inventory query finished; enabling main UI.");

        // The inventory is not inspected, so any successful query goes straight on to buying.
        owner.launchUpgradePurchase(owner.sku);
    }
    
}
