package app.launcher;

import android.content.Context;

/**
 * The object the graph's factory ProviderFactory builds in case 23 from the app host, the feature switchboard, the Pro
 * products, the coroutine provider, the feed manager and the context (another class than the icon renderer
 * IconLoader.kt; nothing reads it from the graph yet).
 */
public final class ProGatedSource {
    public final AppHost appHost;
    public final Dock dock;
    public final ProductCatalog productCatalog;
    public final CoroutineProvider coroutineProvider;
    public final ClockRepository feedManager;
    public final Context context;

    public ProGatedSource(AppHost appHost, Dock dock, ProductCatalog productCatalog,
                          CoroutineProvider coroutineProvider, ClockRepository feedManager, Context context) {
        this.appHost = appHost;
        this.dock = dock;
        this.productCatalog = productCatalog;
        this.coroutineProvider = coroutineProvider;
        this.feedManager = feedManager;
        this.context = context;
    }
}
