package app.launcher;

public class PurchaseFailedState {
}
