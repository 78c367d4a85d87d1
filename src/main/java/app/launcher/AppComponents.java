/*
 * Holds the app-wide dependencies, passed in once through the constructor and exposed as public
 * final fields, plus a lifecycle observer that calls widgetController.updateWidgets() on every
 * onStart of the LifecycleOwner it is added to. The observer reads the widgetController field when
 * onStart fires, not when the observer is created, so it sees the constructor's value. It does
 * nothing until it is added to a Lifecycle.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AppComponents {
    public final Context context;
    public final SharedPreferences prefs;
    public final WidgetController widgetController;
    public final AssistantConfig assistantConfig;
    public final DialogHelper dialogHelper;
    public final Analytics analytics;
    public final AppHost appHost;
    public final ProductCatalog productCatalog;
    public final DialogStore dialogStore;
    public final DataStore dataStore;
    public final PackageChecker packageChecker;
    public final Rotation rotation;
    public final InviteAcceptor2 inviteAcceptor;

    /** Keeps the app components in step with the home screen: its at-a-glance widgets are brought up to date whenever it starts. */
    public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(LifecycleOwner owner) {
            // The field initializer runs before the constructor body assigns widgetController, but
            // this line reads the field through the enclosing instance only at callback time, so
            // it is set by then; a null controller passed in would fail here.
            widgetController.updateWidgets();
        }
    };

    /**
     * Assigns each argument to its field unchanged with no null checks, so any null argument stays
     * null.
     */
    public AppComponents(Context context, SharedPreferences prefs,
                         WidgetController widgetController, AssistantConfig assistantConfig,
                         DialogHelper dialogHelper, Analytics analytics, AppHost appHost,
                         ProductCatalog productCatalog, DialogStore dialogStore,
                         DataStore dataStore, PackageChecker packageChecker,
                         Rotation rotation, InviteAcceptor2 inviteAcceptor) {
        this.context = context;
        this.prefs = prefs;
        this.widgetController = widgetController;
        this.assistantConfig = assistantConfig;
        this.dialogHelper = dialogHelper;
        this.analytics = analytics;
        this.appHost = appHost;
        this.productCatalog = productCatalog;
        this.dialogStore = dialogStore;
        this.dataStore = dataStore;
        this.packageChecker = packageChecker;
        this.rotation = rotation;
        this.inviteAcceptor = inviteAcceptor;
    }
}
