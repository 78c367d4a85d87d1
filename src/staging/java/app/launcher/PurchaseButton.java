package app.launcher;

/** PurchaseButton. */
public class PurchaseButton {
}
