package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

import dralalio.launcher.savesystem.Database;

import common.KoinHolder;
import common.ShortcutStore;
import common.WidgetStore;

/**
 * A re-initialization of the stored launcher data (after a restore or a migration): what it reads and rebuilds, and
 * what it found to be dirty. The transaction that rebuilds the data reads these fields.
 */
public final class PurchaseRestorer {
    public final boolean lenient;
    public final Object request;
    public final SettingsStore settingsStore;
    public final SharedPreferences preferences;
    public final Database database;
    public final IconCache iconCache;
    public final AppCache appCache;
    public final ShortcutStore shortcutStore;
    public final WidgetStore widgetStore;
    public final IconPackStore themeStore;
    public final Object iconPackStore;
    public Object appsProvider;
    public Object profiles;
    public Object launcherSettings;
    public Object itemStore;
    public LauncherComponents components;
    public LabelIndexer labelIndexer;
    public ReinitType reinitializationType = ReinitType.ALL_LABELS;
    public long lastUpdatedTime;
    public final LinkedHashSet<Object> dirtyItems = new LinkedHashSet<>();

    public PurchaseRestorer(boolean lenient, Object request, SettingsStore settingsStore, SharedPreferences preferences,
                            Database database, IconCache iconCache, AppCache appCache, ShortcutStore shortcutStore,
                            WidgetStore widgetStore, IconPackStore themeStore, Object iconPackStore, Object packageManager) {
        this.lenient = lenient;
        this.request = request;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.database = database;
        this.iconCache = iconCache;
        this.appCache = appCache;
        this.shortcutStore = shortcutStore;
        this.widgetStore = widgetStore;
        this.themeStore = themeStore;
        this.iconPackStore = iconPackStore;
        this.launcherSettings = packageManager;
        this.lastUpdatedTime = System.currentTimeMillis();
    }

    /**
     * Rebuilds the stored items for the request (a ReinitType: their labels, icons or every property) from the
     * profiles' activities, in one pass over the item store.
     */
    public Object collect(Continuation continuation) {
        Scope graph = KoinHolder.current().registry.rootScope;
        Context context = (Context) graph.get(null, ClassKey.of(Context.class), null);
        ProfileManager profileManager = (ProfileManager) graph.get(null, ClassKey.of(ProfileManager.class), null);
        ItemStore store = (ItemStore) graph.get(null, ClassKey.of(ItemStore.class), null);
        LabelIndexerImpl indexer = new LabelIndexerImpl();
        reinitializationType = (ReinitType) request;
        appsProvider = new AppsProvider(context, profileManager);
        profiles = profileManager;
        itemStore = store;
        labelIndexer = indexer;
        // No label codec of the item loader (a SectionLookup) is in the build yet.
        components = new LauncherComponents(context, profileManager, null, new PackageOverrides(preferences),
                (Dock) graph.get(null, ClassKey.of(Dock.class), null));
        LambdaDispatcher rebuild = new LambdaDispatcher(17, this);
        return ItemStoreCallsKt.loadItems(store, 6, items -> rebuild.invoke(new TransactionManager(items)), continuation);
    }

    /** Asks for the stored data to be rebuilt in full: marked now, and published to the host's collectors. */
    public void restore(AppHost host) {
        lastUpdatedTime = System.currentTimeMillis();
        host.launchCollection(this);
    }
}
