package app.launcher;

/** Told when the purchase state changed. */
public interface PurchaseStateListener extends PurchaseScreen {
}
