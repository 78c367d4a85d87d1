package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's shortcut model: hears the system's shortcut changes (as the launcher apps callback's listener) and
 * brings the stored shortcuts up to date (shortcutUpdater); new stored shortcuts are built with its preferences.
 */
public class FlowRunner extends ShortcutListener {
    public final Context context;
    public final SharedPreferences prefs;
    public final Database database;
    public final LabelIndexer labelIndexer;
    public final ProfileManager profileManager;
    /** Where the shortcuts' preferences come from (this model). */
    public final FlowRunner contextHolder;
    public final FlowRunner preferencesHolder;
    public final ShortcutUpdater shortcutUpdater;
    /** The same updater, as the pin of a shortcut asks it to check the stored shortcuts. */
    public final ShortcutUpdater itemValidator;
    public final LauncherAppsCallback shortcutManager;
    /** Sesame's support: its recent shortcuts are offered with the stored ones. */
    public final ActiveState caseIndex;
    /** Makes the items of the stored shortcuts. */
    public final ItemFactory extraItems;
    public final ItemStore store;

    public FlowRunner(Context context, SharedPreferences prefs, Database database, LabelIndexer labelIndexer, ProfileManager profileManager,
            LauncherAppsCallback shortcutManager, ActiveState caseIndex, ItemFactory extraItems, ItemStore store) {
        this.context = context;
        this.prefs = prefs;
        this.database = database;
        this.labelIndexer = labelIndexer;
        this.profileManager = profileManager;
        this.contextHolder = this;
        this.preferencesHolder = this;
        this.shortcutUpdater = new ShortcutUpdater(context, database, profileManager, store);
        this.itemValidator = shortcutUpdater;
        this.shortcutManager = shortcutManager;
        shortcutManager.listener = this;
        this.caseIndex = caseIndex;
        this.extraItems = extraItems;
        this.store = store;
    }

    /** What new stored shortcuts are built with. */
    public Preferences getPrefs() {
        return new Preferences(context, labelIndexer, profileManager);
    }

    public Preferences loadPreferences() {
        return getPrefs();
    }
}
