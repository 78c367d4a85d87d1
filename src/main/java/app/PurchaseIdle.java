package app;

import app.launcher.PurchaseState;

/** Purchase state before anything is known: the screen shows no overlay. */
public final class PurchaseIdle extends PurchaseState {
    public static final PurchaseIdle INSTANCE = new PurchaseIdle();

    private PurchaseIdle() {
    }

    @Override
    public String toString() {
        return "PurchaseIdle";
    }
}
