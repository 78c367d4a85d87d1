package app.launcher;

import app.MessageDialog;
import app.ProContext;

import dralalio.launcher.R;

/**
 * The sheet shown when a purchase was made without a Niagara ID: the purchase is kept with an account only once an
 * email is added, so the sheet asks for one.
 */
public final class ProDialog extends MessageDialog {
    public final ShowProDialogRequest request;
    public final SessionState session;
    public final AnalyticsTracker tracker;
    public final CallbackState account;

    public ProDialog(PurchaseStateListener owner, ShowProDialogRequest request, ProContext context,
                     SessionState session, AnalyticsTracker tracker, CallbackState account) {
        super(owner, context, R.string.purchase_email_required, R.string.account_link_purchase_explanation, null,
                null, null, false, 16 | 32 | 64 | 128 | 256);
        this.request = request;
        this.session = session;
        this.tracker = tracker;
        this.account = account;
        tracker.trackEvent("purchase_email_required_shown");
    }
}
