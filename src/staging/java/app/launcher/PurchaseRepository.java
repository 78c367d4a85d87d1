package app.launcher;

/** PurchaseRepository. */
public class PurchaseRepository {
}
