// Stand-in for the app-store billing client (not rebuilt here): answered when setup ends.
package com.prilara.exception;

public interface SetupListener {
    void onSetupFinished(BillingResult result);
}
