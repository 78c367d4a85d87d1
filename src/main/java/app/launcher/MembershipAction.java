package app.launcher;

import android.content.Intent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * A row of the membership dialog: kind 1 adds an e-mail to the account; kind 2 signs the account out; kind 0 (another
 * plan) and 3 (remove the e-mail) open the purchase screen.
 */
public final class MembershipAction extends LambdaBase implements SuspendFunction {
    public final BaseLauncherActivity activity;
    public final PurchaseViewModel viewModel;
    public final int kind;

    public MembershipAction(BaseLauncherActivity activity, PurchaseViewModel viewModel, int kind) {
        super(2);
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object id) {
        if (kind == 2) {
            viewModel.getCredentialsRepository().setCurrentUser(null);
            viewModel.reloadState();
        } else if (kind == 1) {
            AccountAction.contactStore().changeEmail(null);
        } else {
            activity.startActivity(new Intent(activity, PurchaseProActivity.class));
        }
        return kotlin.Unit.INSTANCE;
    }
}
