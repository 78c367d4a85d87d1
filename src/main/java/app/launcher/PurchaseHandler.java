package app.launcher;

/** PurchaseHandler. */
public class PurchaseHandler {
}
