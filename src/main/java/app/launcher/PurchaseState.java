package app.launcher;

import com.android.billingclient.api.Purchase;

/** The state of the purchase flow (loading, waiting for a connection, outdated, purchased...); a state that
 * follows a purchase keeps it. */
public abstract class PurchaseState {
    public Purchase purchase;

    /** Shows this state on the purchase screen. */
    public void applyTo(PurchaseProView view) {
        view.onPurchaseStateChanged(this);
    }
}
