package app;

import app.launcher.AccountErrorRequest;
import app.launcher.AnalyticsTracker;
import app.launcher.CallbackState;
import app.launcher.PurchaseStateListener;

import dralalio.launcher.R;

/** The sheet of the purchase screen that says the account could not be checked, with the error's message. */
public final class AccountErrorDialog extends MessageDialog {
    public final AccountErrorRequest request;
    public final AnalyticsTracker tracker;
    public final CallbackState account;

    public AccountErrorDialog(PurchaseStateListener owner, AccountErrorRequest request, ProContext context,
                              AnalyticsTracker tracker, CallbackState account) {
        // title from its resource, the message as given, no buttons, no animation
        super(owner, context, R.string.account_error_title, 0, request.message, null, null, false, 16 | 8 | 64 | 128 | 256);
        this.request = request;
        this.tracker = tracker;
        this.account = account;
        tracker.trackEvent("purchase_account_error_shown");
    }
}
