package app.launcher;

import android.content.SharedPreferences;

/** Follows the account and the Pro purchases (the observers, account, dialogs, catalog, analytics and preferences it needs). */
public final class PackageObserver {
    public final ObserverRegistry observers;
    public final CallbackState account;
    public final DialogHelper dialogHelper;
    public final ProductCatalog catalog;
    public final Analytics analytics;
    public final SharedPreferences preferences;

    public PackageObserver(ObserverRegistry observers, CallbackState account, DialogHelper dialogHelper, ProductCatalog catalog, Analytics analytics, SharedPreferences preferences) {
        this.observers = observers;
        this.account = account;
        this.dialogHelper = dialogHelper;
        this.catalog = catalog;
        this.analytics = analytics;
        this.preferences = preferences;
    }
}
