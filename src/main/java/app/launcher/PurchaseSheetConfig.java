package app.launcher;

/** The configuration of a purchase sheet. */
public interface PurchaseSheetConfig {
}
