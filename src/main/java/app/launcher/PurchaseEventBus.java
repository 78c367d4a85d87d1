package app.launcher;

/** PurchaseEventBus. */
public class PurchaseEventBus {
}
