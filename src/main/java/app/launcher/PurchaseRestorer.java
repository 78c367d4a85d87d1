package app.launcher;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import dralalio.launcher.savesystem.Database;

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
    public final Object backupStore;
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
                            WidgetStore widgetStore, IconPackStore themeStore, Object iconPackStore, Object backupStore) {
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
        this.backupStore = backupStore;
        this.lastUpdatedTime = System.currentTimeMillis();
    }

    /** Asks for the stored data to be rebuilt in full: marked now, and published to the host's collectors. */
    public void restore(AppHost host) {
        lastUpdatedTime = System.currentTimeMillis();
        host.launchCollection(this);
    }
}
