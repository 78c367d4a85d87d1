package app.launcher;

/** A row of the membership dialog: kind 3 opens the store's page of the app's subscription; kind 4 changes the account's e-mail. */
public final class AccountAction extends LambdaBase implements SuspendFunction {
    /** The store's page of the user's subscriptions of this app. */
    public static final String PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions?package=";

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
            UrlLauncher.INSTANCE.openUrl(context, PLAY_SUBSCRIPTIONS + context.getPackageName());
        } else {
            InviteCredentials account = viewModel.getCredentialsRepository().getCurrentUser();
            contactStore().changeEmail(account != null ? account.email : null);
        }
        return kotlin.Unit.INSTANCE;
    }

    static ContactStore contactStore() {
        return (ContactStore) common.KoinHolder.current().registry.rootScope.get(null, ClassKey.of(ContactStore.class), null);
    }
}
