/*
 * Implements one callable object whose behaviour is picked by an integer case index fixed at
 * construction, plus two stored objects that each branch casts to the types it needs. invoke is
 * the single entry point. It either handles a case inline (icon reset, category labels, overlay
 * drawing, preference migration, notification batching) or forwards the input to onFailure,
 * showDialog, configureDialog or onViewClicked, which switch on the same index again. A caller
 * must pair each index with captured and argument values of the right types, or the casts throw
 * ClassCastException. Some branches build new instances of this class, so a dialog button can
 * route back into another case here.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * Each instance keeps its three final fields for its whole life, and they decide everything every
 * method does. The same object can therefore be invoked repeatedly with different inputs and
 * always takes the same branch.
 */
public final class SwitchLambda2 extends LambdaBase implements Callback {

    /**
     * Selects the branch in every switch below. An index a method does not list falls to that
     * method's default branch, so an unlisted index is not rejected; it silently takes the default
     * behaviour.
     */
    public final int caseIndex;
    /**
     * Primary object for the chosen branch, such as a future completer, a repository, a reset
     * session or the owner of a listener collection; its expected type changes with the index.
     */
    public final Object captured;
    /**
     * Secondary object for the chosen branch, such as a deferred result, a listener to detach, a
     * rectangle, a target list or a key string. Only some branches tolerate null here, for example
     * showDialog case 13 with a null purchase tier.
     */
    public final Object argument;

    /**
     * The parameters come in the order captured, index, argument, which differs from the field
     * order. Nested constructions such as new SwitchLambda2(inviteAcceptor, 12, alertBuilder)
     * follow this order.
     */
    public SwitchLambda2(Object captured, int caseIndex, Object argument) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.argument = argument;
    }

    /**
     * Handles completion and teardown for cases 0, 3, 11, 16 and 18, and detaches an update
     * listener for every other index. invoke routes indices 0, 3, 11, 16, 18 and 19 here, so 19
     * reaches the default branch. Only case 0 looks at the throwable; every other branch ignores
     * it.
     */
    public final void onFailure(Throwable e) {
        int caseIndex = this.caseIndex;
        Object argument = this.argument;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                // Completes the pending future with the outcome of the finished job
                if (e != null) {
                    // Cancellation is checked before the generic failure path. A cancelled job
                    // therefore cancels the future rather than completing it with the
                    // CancellationException as an error.
                    if (e instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) captured;
                        // The attempt flag is set before the future is checked, so it records that
                        // completion was tried even when no future is left to complete.
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        // Nothing happens to the future when the completer no longer holds one.
                        if (future != null
                                && future.delegate.cancel(true)) {
                            // The references are dropped only when the delegate accepted the
                            // cancel. If the future had already completed, cancel returns false
                            // and the completer keeps its fields as they were.
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        FutureCompleter completer = (FutureCompleter) captured;
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        // Same pattern for a real failure: the fields are cleared only when
                        // setException actually completed the delegate.
                        if (future != null
                                && future.delegate.setException(e)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter completer = (FutureCompleter) captured;
                    // A null throwable means the job succeeded, so its value is read from the
                    // deferred result. getCompleted runs before the future check, so it is called
                    // even when the completer holds no future.
                    Object result = ((DeferredResult) argument).getCompleted();
                    completer.attemptedSetting = true;
                    CompleterFuture future = completer.future;
                    if (future != null
                            && future.delegate.set(result)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            case 3:
                {
                    CancellationSignal signal = (CancellationSignal) captured;
                    // A null signal is skipped without error. The owner's signal reference is set
                    // to null in both cases.
                    if (signal != null) {
                        signal.cancel();
                    }
                    ((SignalOwner) argument).setSignal(null);
                    return;
                }
            case 11:
                // ConnectivityManager throws IllegalArgumentException when asked to unregister a
                // callback it does not hold. That exception is passed to Coroutines.reportError
                // rather than rethrown, so the teardown returns normally either way.
                try {
                    ((NetworkMonitor) captured).getConnectivityManager().unregisterNetworkCallback((NetworkStateCallback) argument);
                } catch (IllegalArgumentException e1) {
                    Coroutines.reportError(e1);
                }
                return;
            // Cases 16 and 18 and the default differ only in the owner and listener types. Each
            // one removes the argument listener from the captured owner's collection.
            case 16:
                ((StateObservers) captured).observers.remove((StateObserver) argument);
                return;
            case 18:
                ((ChangeSource) captured).listeners.remove((ChangeListener) argument);
                return;
            default:
                ((UpdateSource) captured).listeners.remove((UpdateListener) argument);
                return;
        }
    }

    /**
     * Dispatches on the case index, and every branch returns Unit, so callers see only side
     * effects. Forwarding cases cast the input to Throwable, DialogScope, View, or DialogBuilder
     * before they delegate. A mismatched input type throws ClassCastException at that cast.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object argument = this.argument;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                onFailure((Throwable) o);
                return unit;
            case 3:
                onFailure((Throwable) o);
                return unit;
            case 4:
                configureDialog((DialogScope) o);
                return unit;
            case 5:
                configureDialog((DialogScope) o);
                return unit;
            case 6:
                {
                    // Case 6 resets icons for every app and for each flagged shortcut inside one
                    // update batch. It optionally loads stored custom icons, reassigns custom icon
                    // ids, blanks the cached icon bytes, and queues each row on the batch passed
                    // in as the input.
                    IconUpdateBatch batch = (IconUpdateBatch) o;
                    IconResetSession session = (IconResetSession) captured;
                    IconResetOption mode = session.mode;
                    // Only IA_AUTO_REPLACE_AND_RESTORE and IA_AUTO_RESTORE load custom icons. Any
                    // other mode, including ONLY_REFRESH, uses an empty map, so every lookup below
                    // yields null.
                    IconResetOption replaceAndRestore = IconResetOption.IA_AUTO_REPLACE_AND_RESTORE;
                    Database database = session.database;
                    Map customIcons;
                    if (mode != replaceAndRestore
                            && mode != IconResetOption.IA_AUTO_RESTORE) {
                        customIcons = EmptyMaps.EMPTY_MAP;
                    } else {
                        CustomIconDao customIconDao = database.customIconDao();
                        String launcherPackage = (String) argument;
                        CustomIconDaoImpl customIconDaoImpl = (CustomIconDaoImpl) customIconDao;
                        // If the launcher package string parses to a tag, the first query matches
                        // rows whose launcher column starts with the tag's prefix, plus rows whose
                        // launcher and source columns are equal and share the common prefix.
                        // Otherwise the second query matches the package exactly. Both queries
                        // skip rows with flag bit 1 set and return the oldest first.
                        PackageTag packageTag = PackageTagParser.parse(launcherPackage);
                        DatabaseHandle db = customIconDaoImpl.db;
                        ArrayList list;
                        if (packageTag != null) {
                            // The pattern ends in the SQL LIKE wildcard, so it matches any value
                            // that begins with the fixed prefix, the serialized package id, and a
                            // dot.
                            String pattern = "~nld." + packageTag.packageId.getSerialized() + ".%";
                            SqlQuery query = SqlQuery.acquire(1,
                                    "\n        SELECT * FROM CustomIcon \n        WHERE flags & 1 == 0\n            AND (\n                    launcher_ippn LIKE (?) \n                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n        ORDER BY timestamp ASC\n        ");
                            query.bindString(1, pattern);
                            // The query runs only after the handle allows it. The cursor is closed
                            // and the pooled query released in finally, so both are freed even if
                            // a column lookup or a row read throws.
                            db.ensureQueryAllowed();
                            Cursor cursor = QueryRunner.query(db, query, false);
                            try {
                                // Column indices are resolved once before the loop.
                                // getColumnIndexOrThrow fails at once if the result lacks any
                                // expected column.
                                int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                                int iconResourceNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_resource_name");
                                int iconPackageNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_package_name");
                                int iconClassNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_class_name");
                                int sourcePackageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "source_ippn");
                                int launcherPackageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "launcher_ippn");
                                int flagsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flags");
                                int timestampIndex = CursorColumns.getColumnIndexOrThrow(cursor, "timestamp");
                                int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                                int itemTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_type");
                                list = new ArrayList<>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(idIndex);
                                    // Only the three icon name columns are nullable and read
                                    // through isNull. The package columns, flags, timestamp, and
                                    // item columns are read directly.
                                    String iconResourceName = cursor.isNull(iconResourceNameIndex) ? null
                                            : cursor.getString(iconResourceNameIndex);
                                    String iconPackageName = cursor.isNull(iconPackageNameIndex) ? null
                                            : cursor.getString(iconPackageNameIndex);
                                    String iconClassName = cursor.isNull(iconClassNameIndex) ? null
                                            : cursor.getString(iconClassNameIndex);
                                    String sourcePackage = cursor.getString(sourcePackageIndex);
                                    String rowLauncherPackage = cursor.getString(launcherPackageIndex);
                                    int flags = cursor.getInt(flagsIndex);
                                    long timestamp = cursor.getLong(timestampIndex);
                                    int itemId = cursor.getInt(itemIdIndex);
                                    int itemType = cursor.getInt(itemTypeIndex);
                                    // item_id and item_type together form the key used later to
                                    // match apps, with type 0, and shortcuts, with type 2.
                                    ItemKey itemKey = new ItemKey(itemId, itemType);
                                    list.add(new CustomIcon(id, itemKey, iconResourceName, iconPackageName, iconClassName,
                                            sourcePackage, rowLauncherPackage, flags, timestamp));
                                }
                            } finally {
                                cursor.close();
                                query.release();
                            }
                        } else {
                            // Exact-match variant used when the package has no tag. The row
                            // mapping is the same as in the tagged branch.
                            SqlQuery query = SqlQuery.acquire(1,
                                    "\n        SELECT * FROM CustomIcon \n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ");
                            query.bindString(1, launcherPackage);
                            db.ensureQueryAllowed();
                            Cursor cursor = QueryRunner.query(db, query, false);
                            try {
                                int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                                int iconResourceNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_resource_name");
                                int iconPackageNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_package_name");
                                int iconClassNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_class_name");
                                int sourcePackageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "source_ippn");
                                int launcherPackageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "launcher_ippn");
                                int flagsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flags");
                                int timestampIndex = CursorColumns.getColumnIndexOrThrow(cursor, "timestamp");
                                int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                                int itemTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_type");
                                list = new ArrayList<>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(idIndex);
                                    String iconResourceName = cursor.isNull(iconResourceNameIndex) ? null
                                            : cursor.getString(iconResourceNameIndex);
                                    String iconPackageName = cursor.isNull(iconPackageNameIndex) ? null
                                            : cursor.getString(iconPackageNameIndex);
                                    String iconClassName = cursor.isNull(iconClassNameIndex) ? null
                                            : cursor.getString(iconClassNameIndex);
                                    String sourcePackage = cursor.getString(sourcePackageIndex);
                                    String rowLauncherPackage = cursor.getString(launcherPackageIndex);
                                    int flags = cursor.getInt(flagsIndex);
                                    long timestamp = cursor.getLong(timestampIndex);
                                    int itemId = cursor.getInt(itemIdIndex);
                                    int itemType = cursor.getInt(itemTypeIndex);
                                    ItemKey itemKey = new ItemKey(itemId, itemType);
                                    list.add(new CustomIcon(id, itemKey, iconResourceName, iconPackageName, iconClassName,
                                            sourcePackage, rowLauncherPackage, flags, timestamp));
                                }
                            } finally {
                                cursor.close();
                                query.release();
                            }
                        }
                        // Whatever the list length, the map starts with a capacity of at least 16.
                        int capacity = MapSizing.mapCapacity(CollectionSizing.collectionSizeOrDefault(list, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        customIcons = new LinkedHashMap<>(initialCapacity);
                        // Rows are inserted in ascending timestamp order. When two icons share an
                        // item key, the later put replaces the earlier one, so the newest icon
                        // wins for that item.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            customIcons.put(((CustomIcon) element).itemKey, element);
                        }
                    }
                    // Every app row is processed, not only those with custom icons, because each
                    // one gets its cached icon blanked below.
                    AppRow[] apps = database.appDao().getAll();
                    // The apps stage is started just before the app loop. The shortcuts stage
                    // starts only after the shortcut query has finished.
                    session.appsStage.start();
                    int length = apps.length;
                    int index = 0;
                    IconResetOption currentMode;
                    while (true) {
                        // The mode is read again from the session on every pass and once more when
                        // the loop exits. That last value also governs the whole shortcut loop.
                        currentMode = session.mode;
                        if (index >= length) {
                            break;
                        }
                        AppRow app = apps[index];
                        if (currentMode != IconResetOption.ONLY_REFRESH) {
                            // Apps are looked up with item type 0. Example: an app with id 42 and
                            // a stored icon row of id 7 under key (42, 0) gets customIconId 7;
                            // with no such row it gets null.
                            CustomIcon customIcon = (CustomIcon) customIcons.get(new ItemKey(app.id, 0));
                            Long customIconId;
                            if (customIcon != null) {
                                customIconId = customIcon.id;
                            } else {
                                customIconId = null;
                            }
                            // restoredCount grows only when the id changes to a non-null value.
                            // Example: old null and new 7 counts one; old 7 and new 7 counts
                            // nothing; old 7 and new null changes the field but counts nothing.
                            if (!Equality.areEqual(app.customIconId, customIconId)) {
                                app.customIconId = customIconId;
                                if (customIconId != null) {
                                    session.restoredCount++;
                                }
                            }
                        }
                        // The icon bytes are replaced with an empty array before updateApp, so in
                        // every mode the batch receives each app with a blank cached icon.
                        app.icon = new byte[0];
                        batch.updateApp(app);
                        index++;
                    }
                    ShortcutDaoImpl shortcutDao = (ShortcutDaoImpl) database.shortcutDao();
                    // Only shortcuts whose flags have the bit with value 2 set are selected. This
                    // query has no bound arguments, so it acquires zero slots.
                    SqlQuery query = SqlQuery.acquire(0,
                            "\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                    DatabaseHandle shortcutDb = shortcutDao.db;
                    shortcutDb.ensureQueryAllowed();
                    // Unlike the app rows, shortcuts are first read fully into a list and the
                    // cursor is closed before any of them is updated.
                    Cursor cursor = QueryRunner.query(shortcutDb, query, false);
                    ArrayList list;
                    try {
                        int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                        int packageNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "package_name");
                        int classNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "class_name");
                        int userIndex = CursorColumns.getColumnIndexOrThrow(cursor, "user");
                        int shortcutIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "shortcut_id");
                        int launchIntentsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "launch_intents");
                        int categoriesIndex = CursorColumns.getColumnIndexOrThrow(cursor, "categories");
                        int labelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "label");
                        int originalLabelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "original_label");
                        int normalizedLabelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "normalized_label");
                        int sectionLabelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "section_label");
                        int flagsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flags");
                        int originalIconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "original_icon");
                        int timeStampIndex = CursorColumns.getColumnIndexOrThrow(cursor, "time_stamp");
                        int typeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "type");
                        int fallbackAppIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "fallback_app_id");
                        int appIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "app_id");
                        int usageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "usage");
                        int iconResIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_res");
                        int longLabelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "long_label");
                        int rankIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rank");
                        int customIconIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "custom_icon_id");
                        int iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon");
                        int iconNotBadgedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_not_badged");
                        int originalIconColorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "original_icon_color");
                        int iconColorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_color");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String packageName = cursor.getString(packageNameIndex);
                            String className = cursor.isNull(classNameIndex) ? null
                                    : cursor.getString(classNameIndex);
                            long user = cursor.getLong(userIndex);
                            String shortcutId = cursor.getString(shortcutIdIndex);
                            String launchIntents = cursor.getString(launchIntentsIndex);
                            String categories = cursor.getString(categoriesIndex);
                            String label = cursor.getString(labelIndex);
                            String originalLabel = cursor.isNull(originalLabelIndex) ? null
                                    : cursor.getString(originalLabelIndex);
                            String normalizedLabelText = cursor.getString(normalizedLabelIndex);
                            // The normalized label is stored as text and parsed back into a
                            // NormalizedLabel for each row.
                            NormalizedLabel normalizedLabel = NormalizedLabelParser.parse(normalizedLabelText);
                            String sectionLabel = cursor.getString(sectionLabelIndex);
                            int flags = cursor.getInt(flagsIndex);
                            byte[] originalIcon;
                            if (cursor.isNull(originalIconIndex)) {
                                originalIcon = null;
                            } else {
                                originalIcon = cursor.getBlob(originalIconIndex);
                            }
                            long timeStamp = cursor.getLong(timeStampIndex);
                            int type = cursor.getInt(typeIndex);
                            int fallbackAppId = cursor.getInt(fallbackAppIdIndex);
                            int appId = cursor.getInt(appIdIndex);
                            int usage = cursor.getInt(usageIndex);
                            String iconRes;
                            if (cursor.isNull(iconResIndex)) {
                                iconRes = null;
                            } else {
                                iconRes = cursor.getString(iconResIndex);
                            }
                            String longLabel;
                            if (cursor.isNull(longLabelIndex)) {
                                longLabel = null;
                            } else {
                                longLabel = cursor.getString(longLabelIndex);
                            }
                            int rank = cursor.getInt(rankIndex);
                            Long customIconId;
                            if (cursor.isNull(customIconIdIndex)) {
                                customIconId = null;
                            } else {
                                customIconId = cursor.getLong(customIconIdIndex);
                            }
                            // The constructor takes the persistent columns. The icon blobs and
                            // both color values are assigned afterwards as mutable fields.
                            ShortcutRow shortcut = new ShortcutRow(id, packageName, className, user, shortcutId, launchIntents,
                                    categories, label, originalLabel, normalizedLabel, sectionLabel, flags, originalIcon,
                                    timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            byte[] icon;
                            if (cursor.isNull(iconIndex)) {
                                icon = null;
                            } else {
                                icon = cursor.getBlob(iconIndex);
                            }
                            shortcut.icon = icon;
                            byte[] iconNotBadged;
                            if (cursor.isNull(iconNotBadgedIndex)) {
                                iconNotBadged = null;
                            } else {
                                iconNotBadged = cursor.getBlob(iconNotBadgedIndex);
                            }
                            shortcut.iconNotBadged = iconNotBadged;
                            shortcut.originalIconColor = cursor.getInt(originalIconColorIndex);
                            shortcut.iconColor = cursor.getInt(iconColorIndex);
                            list.add(shortcut);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    session.shortcutsStage.start();
                    for (ShortcutRow shortcut : (ArrayList<ShortcutRow>) list) {
                        if (currentMode != IconResetOption.ONLY_REFRESH) {
                            // Shortcuts are matched with item type 2, against the same newest-wins
                            // map used for apps.
                            CustomIcon customIcon = (CustomIcon) customIcons.get(new ItemKey(shortcut.id, 2));
                            Long customIconId;
                            if (customIcon != null) {
                                customIconId = customIcon.id;
                            } else {
                                customIconId = null;
                            }
                            Logger log = Logs.DEFAULT;
                            Long oldId = shortcut.customIconId;
                            // Logs the old and new ids for every shortcut outside ONLY_REFRESH
                            // mode, even when they are equal.
                            log.debug(shortcut + ": old="
                                    + oldId + " new=" + customIconId);
                            if (!Equality.areEqual(shortcut.customIconId, customIconId)) {
                                shortcut.customIconId = customIconId;
                                if (customIconId != null) {
                                    session.restoredCount++;
                                }
                            }
                        }
                        // Both shortcut icon blobs are blanked before queueing, in the same way as
                        // the app loop blanks its icon.
                        shortcut.icon = new byte[0];
                        shortcut.iconNotBadged = new byte[0];
                        batch.updateShortcut(shortcut);
                    }
                    return unit;
                }
            case 7:
                configureDialog((DialogScope) o);
                return unit;
            case 8:
                configureDialog((DialogScope) o);
                return unit;
            case 9:
                {
                    // Maps a category bit flag to its label
                    long longValue = ((Number) o).longValue();
                    // The lookup table is rebuilt on every call, and the input is matched as one
                    // exact key. Only a value equal to one listed flag produces a label. Example:
                    // 16 adds "music", while 24, the sum of two listed flags, matches no key and
                    // adds nothing.
                    LinkedHashMap map = new LinkedHashMap<>();
                    map.put(1L, "game");
                    map.put(8L, "news");
                    map.put(16L, "music");
                    map.put(32L, "video player");
                    map.put(64L, "web browser");
                    map.put(128L, "photography");
                    map.put(256L, "photography");
                    map.put(512L, "image gallery");
                    map.put(1024L, "calling");
                    map.put(2048L, "contacts");
                    map.put(4096L, "text messaging");
                    map.put(8192L, "email");
                    map.put(16384L, "calendar");
                    map.put(32768L, "clock and sleep");
                    map.put(65536L, "launcher");
                    map.put(131072L, "icon pack");
                    map.put(262144L, "wallpaper");
                    map.put(524288L, "maps and navigation");
                    map.put(1048576L, "books");
                    map.put(2097152L, "app store");
                    map.put(4194304L, "settings");
                    map.put(8388608L, "keyboard");
                    String category = (String) map.get(longValue);
                    // A matched label is appended to the argument list; an unmatched value leaves
                    // the list unchanged.
                    if (category != null) {
                        ((List) argument).add(category);
                    }
                    return unit;
                }
            case 10:
                // Draws the drawer's overlay bitmap into the argument rectangle on the target
                // passed in as the input.
                DrawTarget.draw((DrawTarget) o,
                        ((MarbleIconDrawer) captured).overlayBitmap, (Rect) argument, null, true, 4);
                return unit;
            case 11:
                onFailure((Throwable) o);
                return unit;
            case 12:
                onViewClicked((View) o);
                return unit;
            case 13:
                showDialog((DialogBuilder) o);
                return unit;
            case 14:
                configureDialog((DialogScope) o);
                return unit;
            case 15:
                {
                    // Migrates a boolean preference. If the old key stored true, the
                    // most-used-apps setting is switched off; the old key is removed either way.
                    // Example: old key true gives a false write plus the removal, while an absent
                    // or false key gives only the removal. Changes go only into the editor passed
                    // in.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) o;
                    SharedPreferences preferences = ((VersionedPrefs) captured).prefs;
                    String key = (String) argument;
                    if (preferences.getBoolean(key, false)) {
                        editor.putBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", false);
                    }
                    editor.remove(key);
                    return unit;
                }
            case 16:
                onFailure((Throwable) o);
                return unit;
            case 17:
                onViewClicked((View) o);
                return unit;
            case 18:
                onFailure((Throwable) o);
                return unit;
            case 19:
                onFailure((Throwable) o);
                return unit;
            case 20:
                showDialog((DialogBuilder) o);
                return unit;
            case 21:
                onViewClicked((View) o);
                return unit;
            case 22:
                onViewClicked((View) o);
                return unit;
            case 23:
                showDialog((DialogBuilder) o);
                return unit;
            case 24:
                ((CollectionConsumer) o).accept((Collection) (List) captured);
                return unit;
            case 25:
                onViewClicked((View) o);
                return unit;
            case 26:
                configureDialog((DialogScope) o);
                return unit;
            case 27:
                onViewClicked((View) o);
                return unit;
            case 28:
                {
                    // Unboxing the Boolean throws a NullPointerException if the input is null.
                    boolean enabled = (Boolean) o;
                    ActiveNotification batcher = (ActiveNotification) captured;
                    // The flag is saved before anything else, so a disabled state is stored as
                    // well.
                    MessageUtils.putBoolean(batcher.preferences,
                            "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", enabled);
                    if (enabled) {
                        // The start task is launched on the batcher's coroutine scope and not
                        // awaited. The pointer change below runs right after the launch, not after
                        // the task has run.
                        BatchingStartTask task = new BatchingStartTask((NotificationListener) argument, batcher, null);
                        Coroutines.launch$default(batcher.scope, null, task, 3);
                        NotificationBatch current = ((BatchStateHolder) batcher.batchState).currentBatch();
                        if (current != null) {
                            // Points the current batch's nextBatch two steps ahead. Example:
                            // current, then A from next(), then B from A.next(), leaves current
                            // pointing at B. If A is null nothing changes; if A has no successor,
                            // the pointer becomes null.
                            NotificationBatch next = current.next();
                            if (next != null) {
                                current.nextBatch = next.next();
                            }
                        }
                    }
                    return unit;
                }
            default:
                configureDialog((DialogScope) o);
                return unit;
        }
    }

    /**
     * Builds dialog content for cases 13 and 20, and for every other index through the default
     * branch. invoke routes 13, 20 and 23 here, so 23 gets the pro-benefit dialog. first and
     * second are the boxed ids 0 and 1 for the first two list items.
     */
    public final void showDialog(DialogBuilder alertBuilder) {
        Integer second = 1;
        Integer first = 0;
        int caseIndex = this.caseIndex;
        Object argument = this.argument;
        Object captured = this.captured;
        switch (caseIndex) {
            case 13:
                {
                    // Case 13 is the only branch that marks the builder as shown and calls
                    // DialogHelper.show itself. The other branches only fill in the builder.
                    alertBuilder.shown = true;
                    Context context = alertBuilder.context;
                    alertBuilder.setTitle(context.getText(R.string.invite_a_friend));
                    DialogHelper.addItem(alertBuilder, first,
                            context.getText(R.string.invite_dialog_share_launcher_title),
                            context.getText(R.string.invite_dialog_share_launcher_description),
                            alertBuilder.resolveDrawable(R.drawable.ic_ip_act_share), null, false, false, 80);
                    // The acceptor supplies both the reward text shown in the second item and the
                    // scope used later when the invite button is clicked.
                    InviteAcceptor inviteAcceptor = (InviteAcceptor) captured;
                    String rewardText = inviteAcceptor.getRewardText();
                    DialogHelper.addItem(alertBuilder, second,
                            context.getText(R.string.invite_dialog_invitee_reward_title),
                            context.getString(R.string.invite_dialog_invitee_reward_description, rewardText),
                            alertBuilder.resolveDrawable(R.drawable.ic_ip_act_ic_fluent_gift), null, false, false, 80);
                    PurchaseTier purchaseTier = (PurchaseTier) argument;
                    int tierCase;
                    // A null tier maps to -1, which selects the no-pro text below, the same as any
                    // ordinal the mapping table does not send to 1 or 2.
                    if (purchaseTier == null) {
                        tierCase = -1;
                    } else {
                        tierCase = InviteDialogMappings.$SwitchMap$app$launcher$PurchaseTier[purchaseTier.ordinal()];
                    }
                    // Tier case 1 picks the lifetime text, which takes no arguments. Case 2 picks
                    // the active-subscription text, with the acceptor's reward trimmed by
                    // Format.limit to 50. Anything else picks the no-pro text filled with
                    // rewardText.
                    String inviterReward = tierCase != 1
                            ? tierCase != 2
                            ? context.getString(R.string.invite_dialog_inviter_reward_description_no_pro,
                            rewardText)
                            : context.getString(R.string.invite_dialog_inviter_reward_description_active_subscription,
                            Format.limit(inviteAcceptor.reward, 50))
                            : context.getString(R.string.invite_dialog_inviter_reward_description_lifetime_subscription);
                    DialogHelper.addItem(alertBuilder, 2,
                            context.getText(R.string.invite_dialog_inviter_reward_title), inviterReward,
                            alertBuilder.resolveDrawable(R.drawable.ic_ip_act_clean_up), null, false, false, 80);
                    String terms = context.getString(R.string.invite_terms);
                    ClickSpan linkSpan = new ClickSpan(new InviteTermsAction(alertBuilder));
                    String notice = context.getString(R.string.invite_dialog_tos_notice, terms);
                    // The click span covers the first occurrence of the terms text inside the
                    // formatted notice. This relies on the notice string containing that text word
                    // for word.
                    int termsStart = StringSearch.indexOf$default(notice, terms,
                            0, false, 6);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(notice);
                    spannableStringBuilder.setSpan(linkSpan, termsStart, terms.length() + termsStart, 17);
                    DialogHelper.addText(alertBuilder, spannableStringBuilder, true, true, 8);
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    spannableStringBuilder2.append(context.getString(R.string.pro_faq_more_questions_question));
                    spannableStringBuilder2.append(" ");
                    // Appends a help link after the more-questions prompt, as a second text block
                    // under the terms notice.
                    ParcelWriter.appendLink(context, spannableStringBuilder2,
                            "https://help.app.example/article/168-invite-friends-earn-rewards");
                    DialogHelper.addText(alertBuilder, spannableStringBuilder2, true, true, 8);
                    // The invite button is another instance with index 12. A click reaches
                    // onViewClicked case 12 through invoke and launches the share task with this
                    // builder.
                    DialogHelper.addButton(alertBuilder, context.getText(R.string.button_invite),
                            new SwitchLambda2(inviteAcceptor, 12, alertBuilder), 2);
                    DialogHelper.show(alertBuilder);
                    return;
                }
            case 20:
                {
                    Context context2 = alertBuilder.context;
                    // Case 20 adds an experimental note and two explanatory items to the morning
                    // mode dialog.
                    alertBuilder.setTitle(context2.getText(R.string.morning_mode));
                    DialogHelper.addText(alertBuilder,
                            context2.getText(R.string.notification_summary_experimental_note), false,
                            false, 14);
                    DialogHelper.addItem(alertBuilder, first,
                            context2.getText(R.string.morning_mode_heads_up_title),
                            context2.getText(R.string.morning_mode_heads_up_text),
                            alertBuilder.resolveDrawable(R.drawable.ic_ip_act_bell), null, false, false, 80);
                    DialogHelper.addItem(alertBuilder, second,
                            context2.getText(R.string.morning_mode_plans_title),
                            context2.getText(R.string.morning_mode_plans_text),
                            alertBuilder.resolveDrawable(R.drawable.ic_ip_act_home), null, false, false, 80);
                    // The action's initial state is read from the current morning mode state.
                    // Toggling is handed to a MorningModeToggle holding the controller.
                    alertBuilder.setAction(((MorningModeSettings) captured).state
                            .current(), null, new MorningModeToggle(0, (MorningModeController) argument));
                    return;
                }
            default:
                {
                    Context context3 = alertBuilder.context;
                    alertBuilder.setTitle(context3.getText(R.string.pop_up_pro_benefit_title));
                    // The default branch binds the pro-benefit content onto the builder. It then
                    // adds a button for continuing with the free version, handled by
                    // FeatureDialogFactory variant 0.
                    ProBenefitBinder.bind((ProBenefitBinder) captured, alertBuilder);
                    DialogHelper.addButton(alertBuilder,
                            context3.getText(R.string.pop_up_button_use_free_version),
                            new FeatureDialogFactory((ProDialogHost) argument, 0), 2);
                    return;
                }
        }
    }

    /**
     * Fills in a dialog scope for cases 4, 5, 7, 8, 14 and 26, and for every other index through
     * the default branch. invoke sends each of those six indices here plus every index it does not
     * list itself, so 1, 2 and 29 upward show the secret command dialog.
     */
    public final void configureDialog(DialogScope configurable) {
        switch (this.caseIndex) {
            case 4:
                {
                    // The title comes from the captured string. The body is the invalid-version
                    // message with an update button that runs BackupUpdateAction.
                    configurable.setTitle((String) captured);
                    Context context = configurable.context;
                    DialogHelper2.addMessage(configurable,
                            context.getText(R.string.restore_backup_failed_invalid_version), false,
                            false, 6);
                    DialogHelper.addPrimaryButton(configurable, context.getText(R.string.update_prompt_positive),
                            null, false, false, false,
                            new BackupUpdateAction(), 30);
                    return;
                }
            case 5:
                {
                    // The dialog is made non-dismissable before content is added. The okay
                    // button's DialogAction receives the captured calendar events and the argument
                    // widget controller, and the show handler also uses those events.
                    configurable.options.dismissable = false;
                    Context context = configurable.context;
                    DialogHelper2.addMessage(configurable,
                            MessageUtils.buildMessage(context,
                            R.string.calendar_dialog_title, configurable, R.string.pref_calendar_agenda_launch_tip_short), false,
                            false, 6);
                    CalendarEvents calendarEvents;
                    configurable.setContent(R.layout.calendar_dialog_content_agenda_preview,
                            new CalendarPreviewBinder(calendarEvents = (CalendarEvents) captured, 0));
                    DialogHelper.addPrimaryButton(configurable, context.getText(R.string.button_okay), null,
                            false, false, false,
                            new DialogAction(calendarEvents, (WidgetController) argument, null, 0), 14);
                    configurable.setOnShow(new SwitchLambda2Helper(calendarEvents, null, 1));
                    return;
                }
            case 7:
                {
                    Context context = configurable.context;
                    configurable.setTitle(context.getText(R.string.icon_pack_apply));
                    // The preview content binds the captured text item together with the argument
                    // drawable. setOnShow(null) leaves the dialog without a show handler.
                    configurable.setContent(R.layout.dialog_content_shortcut_preview,
                            new WallpaperCollectionLambda((TextItem) captured, 2,
                            (Drawable) argument));
                    DialogHelper.addPrimaryButton(configurable, context.getText(R.string.button_okay), null,
                            false, false, false, null, 62);
                    configurable.setOnShow(null);
                    return;
                }
            case 8:
                {
                    // Only IA_AUTO_REPLACE_AND_RESTORE gets the optimizing title; every other mode
                    // gets the changing title.
                    int titleRes = (IconResetOption) captured
                            == IconResetOption.IA_AUTO_REPLACE_AND_RESTORE ? R.string.optimizing_icon_pack
                            : R.string.changing_icon_pack;
                    configurable.setTitle(configurable.context.getText(titleRes));
                    IconPackRepository iconPackRepository = (IconPackRepository) argument;
                    String iconPackPackage = iconPackRepository.getIconPackPackage();
                    // The icon pack package is read once, before the async loader starts, and
                    // passed to it with the repository. The dialog is tagged and its positive
                    // button hidden, and the dismissal handler is set.
                    configurable.runAsync(true, true, new IconLoader4(iconPackRepository, iconPackPackage, null));
                    configurable.tag = "ICON_PACK";
                    configurable.setOnDismiss(new SuspendLambda2(1, null));
                    configurable.options.hidePositiveButton = true;
                    return;
                }
            case 14:
                {
                    PackageStore aliasingRepository;
                    // Async initialization starts before the title is set. The title is formatted
                    // from the config's label.
                    configurable.runAsync(true, true,
                            new ContextInitializer(aliasingRepository = (PackageStore) captured, null));
                    Object[] formatArgs = {aliasingRepository.config.label};
                    configurable.setTitle(configurable.context.getString(R.string.app_options_rename, formatArgs));
                    AppConfig config = aliasingRepository.config;
                    // A config that is a pinnable ContextProvider2 gets input type 1; any other
                    // config gets 524289.
                    int inputType = !(config instanceof ContextProvider2
                            && ((ContextProvider2) config).isPinnable())
                            ? 524289 : 1;
                    String label = aliasingRepository.config.label;
                    String str = (String) argument;
                    // The same argument string is handed to the field, to the rename action and to
                    // both validators.
                    DialogHelper.showRenameDialog(configurable, label, null, str, 0, inputType, false, null, new RenameAction(4, str),
                            new TextFieldValidator(aliasingRepository, 0, str), new ValidateAction(1, str), 218);
                    return;
                }
            case 26:
                // Case 26 sets only a confirmation title. The follow-up work is attached to
                // dismissal, through DialogAction variant 3 with the view model and the gift
                // offer.
                configurable.setTitle(configurable.context.getText(R.string.invite_gift_dialog_confirm));
                configurable.setOnDismiss(new DialogAction((PurchaseViewModel) captured,
                        (GiftOffer) argument, null, 3));
                return;
            default:
                {
                    configurable.setTitle(configurable.context.getText(R.string.secret_command_dialog_title));
                    SecretCommand secretCommand = (SecretCommand) captured;
                    // Builds the command text from a slash, the kind's command name, and each path
                    // segment preceded by a dot. Example: name "set" with path ["a", "b"] gives
                    // "/set.a.b"; an empty path gives "/set".
                    StringBuilder sb = new StringBuilder("/");
                    sb.append(secretCommand.kind.commandName);
                    for (String segment : (List<String>) secretCommand.path) {
                        sb.append('.');
                        sb.append(segment);
                    }
                    String commandText = sb.toString();
                    configurable.setContent(R.layout.dialog_content_highlighted_text, new CommandPreviewBinder(null, commandText));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    SecretCommand secretCommand2 = (SecretCommand) captured;
                    SecretCommandHandler secretCommandHandler = (SecretCommandHandler) argument;
                    String description = secretCommand2.kind.description(configurable.context);
                    // A non-null description comes first, styled over exactly its own range and
                    // followed by a blank line. A null description adds nothing.
                    if (description != null) {
                        StyleSpan styleSpan = new StyleSpan(2);
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(description);
                        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                        spannableStringBuilder.append("\n\n");
                    }
                    CommandKind kind = secretCommand2.kind;
                    // Internal-only kinds and the SHORTCUT kind get an extra line: a check icon
                    // loaded through the handler's activity, then the allowed notice.
                    if (kind.visibility == CommandVisibility.INTERNAL_ONLY
                            || kind == CommandKind.SHORTCUT) {
                        HomeActivity activity = secretCommandHandler.getActivity();
                        Object colorFilter = ColorFilter2.INSTANCE;
                        Drawable drawable = ContextFiles.getDrawable(activity,
                                R.drawable.ic_ip_act_check_circle);
                        DrawableTinter.append(spannableStringBuilder,
                                new IconSpan(drawable, 1.8F, true));
                        spannableStringBuilder.append(configurable.context.getText(R.string.internal_secret_command_allowed));
                        spannableStringBuilder.append("\n\n");
                    }
                    // The general dialog message always comes last, after any description and
                    // notice lines.
                    spannableStringBuilder.append(configurable.context.getText(R.string.secret_command_dialog_message));
                    DialogHelper2.addMessage(configurable, spannableStringBuilder, false, false, 6);
                    // The run and learn-more buttons are added with no handlers here.
                    DialogHelper.addPrimaryButton(configurable,
                            configurable.context.getText(R.string.secret_command_dialog_button_run), null,
                            false, false, false, null, 62);
                    DialogHelper.addSecondaryButton(configurable, configurable.context.getText(R.string.button_learn_more),
                            null, 6);
                    return;
                }
        }
    }

    /**
     * Handles clicks for cases 12, 17, 21, 22 and 25, and for every other index through the
     * default branch. invoke routes 12, 17, 21, 22, 25 and 27 here, so 27 takes the pin request
     * branch. Only case 25 uses the clicked view.
     */
    public final void onViewClicked(View view) {
        int caseIndex = this.caseIndex;
        Object argument = this.argument;
        Object captured = this.captured;
        switch (caseIndex) {
            case 12:
                {
                    InviteAcceptor inviteAcceptor = (InviteAcceptor) captured;
                    // The share runs on the acceptor's scope together with the dialog builder and
                    // is not awaited, so the click handler returns at once.
                    Coroutines.launch$default(inviteAcceptor.scope, null,
                            new ShareInviteTask(inviteAcceptor, (DialogBuilder) argument, null), 3);
                    return;
                }
            case 17:
                {
                    PreferenceStore iconPackManager = (PreferenceStore) captured;
                    // Enables app categorization first, then sets the passive flag on the argument
                    // object.
                    iconPackManager.setAppCategorizationEnabled(true);
                    ((ContentFlags) argument).passive = true;
                    return;
                }
            case 21:
                // Copies the argument text using the context of the captured dialog.
                ParcelWriter.copyText(((DialogScope) captured).context,
                        (String) argument);
                return;
            case 22:
                {
                    CardState feedHolder = (CardState) captured;
                    Iterable list = feedHolder.warnings;
                    // Case 22 works on the listener singleton's summary batcher, not on an object
                    // this instance holds. It updates the last check time, moves each warning on
                    // the card into a batch, replaces the active list with an empty list, and
                    // flushes, all before the card refreshes its items.
                    ActiveNotification activeNotification = NotificationListener.Companion.getInstance().summaryBatcher;
                    activeNotification.updateLastCheckTime();
                    for (NotificationEntry2 item : (Iterable<NotificationEntry2>) list) {
                        activeNotification.moveToBatch(item, true);
                    }
                    activeNotification.activeNotifications = EmptyLists.EMPTY_LIST;
                    activeNotification.flush();
                    ((NotificationGroupCard) argument).refreshItems();
                    return;
                }
            case 25:
                ((PurchaseViewModel) captured).openPurchaseScreen(view, (PurchaseStatus) argument);
                return;
            default:
                {
                    ProductRepository productRepository = (ProductRepository) captured;
                    // Launches the pin request on the repository's scope, with a continuation
                    // built from the repository and the argument credentials.
                    Coroutines.launch$default(productRepository.scope, null,
                            new PinRequestTask(new PinRequestContinuation(productRepository, (InviteCredentials) argument), null), 3);
                    return;
                }
        }
    }
}
