/*
 * Resolves a search term to at most one list item: the most recently used launcher item. It
 * returns null when there is no recent entry or when that entry is in the preference store's
 * blacklist. The term itself is ignored by resolve, and isEmpty reports true only for a
 * zero-length term.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.List;

public final class SaveEntryResolver extends BaseResolver {
    public final Context context;
    public final Database database;
    public final FeedManager storage;
    public final Dispatcher provider;

    public SaveEntryResolver(Context context, Database database, FeedManager feedManager, Dispatcher provider) {
        this.context = context;
        this.database = database;
        this.storage = feedManager;
        this.provider = provider;
    }

    @Override
    public final ListItem resolve(String term) {
        List listItems = this.storage.preferenceStore.getBlacklist();
        Database database = this.database;
        Dispatcher provider = this.provider;
        // A new RecentUsage is built from the database and dispatcher on every call, and its
        // latest entry is read once.
        LauncherItem launcherItem = new RecentUsage(database, provider).latestEntry;
        ItemLaunchCallback listItem = null;
        if (launcherItem != null) {
            // Membership is decided by the list's contains, so a blacklisted item drops the result
            // even when a recent entry exists.
            if (listItems.contains(launcherItem)) {
                launcherItem = null;
            }
            if (launcherItem != null) {
                ShortcutHighlight highlight = ShortcutHighlight.SE_HI_LAST_RESULT;
                Context context = this.context;
                listItem = new ItemLaunchCallback(context, launcherItem, highlight, 1);
            }
        }
        return listItem;
    }

    @Override
    public final boolean isEmpty(String term) {
        return term.length() == 0;
    }
}
