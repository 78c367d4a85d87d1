package app.launcher;

/** PurchaseFailedState. */
public class PurchaseFailedState {
}
