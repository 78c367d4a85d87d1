package app.launcher;

/** A screen of the purchase flow. */
public interface PurchaseScreen {
}
