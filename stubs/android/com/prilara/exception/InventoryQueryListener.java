// Stand-in for the app-store billing client (not rebuilt here): answered when the inventory query ends.
package com.prilara.exception;

public interface InventoryQueryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
