// Stand-in for the app-store billing client (not rebuilt here): the outcome of a billing call.
package com.prilara.exception;

public class BillingResult {

    public static final int OK = 0;
    public static final int NOT_PAID = 1;

    private final int response;
    private final String message;

    BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (response " + response + ")";
    }
}
