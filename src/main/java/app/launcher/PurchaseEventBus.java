package app.launcher;

public class PurchaseEventBus {
}
