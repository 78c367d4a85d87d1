package app.launcher;

/** PurchaseContext. */
public class PurchaseContext {
}
