package app.launcher;

/** Where a refresh of the purchases was asked from. */
public enum PurchaseSource {
    UNKNOWN,
    SECRET_COMMAND,
    PURCHASE_SCREEN
}
