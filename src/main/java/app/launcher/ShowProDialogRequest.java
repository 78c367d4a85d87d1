package app.launcher;

import com.android.billingclient.api.Purchase;

/** Purchase state: a purchase was made without a Niagara ID; the user is asked to add an email to keep it. */
public final class ShowProDialogRequest extends PurchaseState {
    public ShowProDialogRequest(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "ShowProDialogRequest(purchase=" + purchase + ")";
    }
}
