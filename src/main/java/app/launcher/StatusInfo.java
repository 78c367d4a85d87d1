package app.launcher;

/** A purchase: its order id (label), product id (name) and time, whether it is shared, and its description. */
public interface StatusInfo extends OrderDetails {
    long getTimestamp();

    String getLabel();

    String getName();

    boolean isShared();

    String describe();

    @Override
    default String getOrderId() {
        return getLabel();
    }

    @Override
    default String getProductId() {
        return getName();
    }

    @Override
    default long getPurchaseTime() {
        return getTimestamp();
    }
}
