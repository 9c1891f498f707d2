// Stand-in for the app-store billing client (not rebuilt here): answered when a purchase is consumed.
package com.prilara.exception;

public interface ConsumeListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
