package app;

import app.launcher.PurchaseConfig;

/** What the purchase screen builds the "subscribe again" sheet with (provided by the graph). */
public final class ValueHolder {
    public final PurchaseConfig config;

    public ValueHolder(PurchaseConfig config) {
        this.config = config;
    }
}
