package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class IosContextComponent {
    public final BlacklistStore blacklistStore;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final AppHost appHost;
    public final Dock dock;
    public final ProductCatalog productCatalog;
    public final AppContext2 appContext;
    public final ActivityRef activityRef;
    public final ObserverRegistry observerRegistry;
    public final LaunchContext launchContext;
    public final SettingsStore settingsStore;
    public final ResourceProvider resourceProvider;

    public IosContextComponent(BlacklistStore blacklistStore, CoroutineScope coroutineScope, Context context, AppHost appHost, Dock dock, ProductCatalog productCatalog, AppContext2 appContext, ActivityRef activityRef, ObserverRegistry observerRegistry, LaunchContext launchContext, SettingsStore settingsStore, ResourceProvider resourceProvider) {
        this.blacklistStore = blacklistStore;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.appHost = appHost;
        this.dock = dock;
        this.productCatalog = productCatalog;
        this.appContext = appContext;
        this.activityRef = activityRef;
        this.observerRegistry = observerRegistry;
        this.launchContext = launchContext;
        this.settingsStore = settingsStore;
        this.resourceProvider = resourceProvider;
    }
}
