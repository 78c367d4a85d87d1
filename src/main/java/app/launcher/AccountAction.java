package app.launcher;

import android.content.Intent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** A row of the membership dialog: kind 3 opens the store's page of the app's subscription; kind 4 (change the e-mail) the purchase screen. */
public final class AccountAction extends LambdaBase implements SuspendFunction {
    public final PurchaseViewModel viewModel;
    public final int kind;

    public AccountAction(PurchaseViewModel viewModel, int kind) {
        super(2);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object id) {
        android.content.Context context = viewModel.getContext();
        if (kind == 3) {
            UrlLauncher.INSTANCE.openUrl(context, PurchaseStatusDialog.PLAY_SUBSCRIPTIONS + context.getPackageName());
        } else {
            context.startActivity(new Intent(context, PurchaseProActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return kotlin.Unit.INSTANCE;
    }
}
