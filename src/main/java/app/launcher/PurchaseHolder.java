/*
 * Holder for one PurchaseConfig reference, set once at construction.
 */
package app.launcher;

public final class PurchaseHolder {
    public final PurchaseConfig value;

    public PurchaseHolder(PurchaseConfig purchaseState) {
        this.value = purchaseState;
    }
}
