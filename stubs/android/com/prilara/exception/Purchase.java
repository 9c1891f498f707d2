// Stand-in for the app-store billing client (not rebuilt here): one paid order.
package com.prilara.exception;

public class Purchase {

    private final String sku;
    private final String orderId;
    private final String packageName;
    private final String token;
    private final long purchaseTime;
    private final String originalJson;
    private final String signature;

    Purchase(String sku, String orderId, String packageName, String token, long purchaseTime) {
        this.sku = sku;
        this.orderId = orderId;
        this.packageName = packageName;
        this.token = token;
        this.purchaseTime = purchaseTime;
        this.originalJson = "{\"orderId\":\"" + orderId + "\",\"packageName\":\"" + packageName
                + "\",\"productId\":\"" + sku + "\",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseToken\":\"" + token + "\"}";
        this.signature = "";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getSignature() {
        return signature;
    }

    /** Throws when the order lacks what a store order always has. */
    public void ensureValid() {
        if (sku == null || orderId == null || token == null) {
            throw new IllegalStateException("incomplete purchase");
        }
    }

    @Override
    public String toString() {
        return "Purchase: " + originalJson;
    }
}
