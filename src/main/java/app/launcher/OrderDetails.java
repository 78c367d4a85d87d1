package app.launcher;

/** A purchase order as support needs it: order id, product id, purchase time. */
public interface OrderDetails {
    String getOrderId();

    String getProductId();

    long getPurchaseTime();
}
