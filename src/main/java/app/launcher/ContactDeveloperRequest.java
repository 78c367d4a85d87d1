package app.launcher;

import com.android.billingclient.api.Purchase;

/** Purchase state: Google Play reports a purchase that the Niagara ID has no Pro for; the user can mail the developer. */
public final class ContactDeveloperRequest extends PurchaseState {
    public ContactDeveloperRequest(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "ContactDeveloperRequest(purchase=" + purchase + ")";
    }
}
