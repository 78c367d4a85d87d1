package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/** What new stored shortcuts are built with: the context, the label indexer and the users' serial numbers. */
public class Preferences {
    public final Context context;
    public final LabelIndexer labelIndexer;
    public final ProfileManager profileManager;
    public SharedPreferences sharedPreferences;
    public Database database;
    public Store store;
    public IconPackRepository iconPackRepository;
    public AppSettings appSettings;

    public Preferences(Context context, LabelIndexer labelIndexer, ProfileManager profileManager) {
        this.context = context;
        this.labelIndexer = labelIndexer;
        this.profileManager = profileManager;
    }

    public Preferences(Context context, SharedPreferences sharedPreferences, Database database, Store store, IconPackRepository iconPackRepository, AppSettings appSettings) {
        this(context, null, null);
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.store = store;
        this.iconPackRepository = iconPackRepository;
        this.appSettings = appSettings;
    }

    /**
     * The Shortcut row of a Sesame shortcut's action, for the activity it belongs to (its package and user): a pinned
     * (flag 2) shortcut of intents (type 1) that starts the action's intent.
     */
    public static DbItem buildRecord(Preferences prefs, SesameShortcut shortcut, ComponentUser component, ShortcutAction action) {
        String label = action != null && action.label != null ? action.label : shortcut.label;
        if (label == null) label = "";
        Intent intent = action != null && action.intent != null ? action.intent : new Intent();
        String packageName = component.component.getPackageName();
        long serial = prefs.profileManager.getSerialForHandle(component.user);
        return new DbItem(0, packageName, component.component.getClassName(), serial, shortcut.id,
                intent.toUri(Intent.URI_INTENT_SCHEME), "", label, null, prefs.labelIndexer.sortKeyOf(label),
                prefs.labelIndexer.getSectionLabel(label), 2, null, System.currentTimeMillis(), 1, 0, 0, 0, null,
                null, 0, null, null, null, 0, 0);
    }
}
