package app.launcher;

/** A purchase order as support needs it: order id, product id, purchase time. */
public final class OrderDetails {
    public final String orderId;
    public final String productId;
    public final long purchaseTime;

    public OrderDetails(String orderId, String productId, long purchaseTime) {
        this.orderId = orderId == null ? "" : orderId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
