package app.launcher;

/** Told by the billing code when the store's purchases or products changed (BillingManager, PurchaseViewModel listen). */
public interface ItemProcessor {
    /** The store's products changed; listeners that do not show products ignore it. */
    default void onProductsUpdated(ProductsUpdate update) {
    }

    /** A purchase could not be verified; listeners that show no purchase state ignore it. */
    default void onPurchaseVerificationFailed() {
    }
}
