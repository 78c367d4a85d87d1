package app.launcher;

public class PurchaseHandler {
}
