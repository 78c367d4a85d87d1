package app.launcher;

public class PurchaseContext {
}
