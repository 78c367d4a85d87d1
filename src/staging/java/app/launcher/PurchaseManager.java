package app.launcher;

/** PurchaseManager. */
public class PurchaseManager {
}
