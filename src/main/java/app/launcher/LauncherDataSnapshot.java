/*
 * Builds a one-time in-memory copy of the launcher's stored data, all inside the constructor. It
 * reads the highest App id, every App row, the Shortcut rows whose flags have the 2 bit set, and
 * every Widget row. It then takes the left and right page rows and the folders from the database's
 * own stores. Each direct query runs the same steps: get a session, acquire a SqlQuery, open the
 * session's holder, query a cursor, read rows, then close the cursor and release the query in a
 * finally block. Every field is assigned exactly once, in that order.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

public final class LauncherDataSnapshot {

    public final AppEntry[] apps;

    public final FeedRow[] leftPages;

    public final ArrayList shortcuts;

    public final FeedRow[] rightPages;

    public final ArrayList folders;

    public final ArrayList widgets;

    public final Database database;
    /**
     * Highest id in the App table, or 0 when the table has no rows.
     */
    public final int maxAppId;

    public LauncherDataSnapshot(Database database) {
        this.database = database;
        Database.DaoSession session = database.invoke();
        // On an empty table MAX still returns one row, but its value is NULL, which is why the
        // read below checks isNull.
        SqlQuery factory = SqlQuery.acquire(0, "SELECT MAX(id) FROM App");
        ContextHolder holder = session.holder;
        holder.open();
        Cursor cursor = CursorFactory.query(holder, factory, false);

        Integer maxId;
        try {
            // maxId stays null when there is no first row or the value is NULL. For example, App
            // ids 3, 7 and 12 give 12, and an empty table gives null and then 0.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                maxId = cursor.getInt(0);
            } else {
                maxId = null;
            }
        } finally {
            // Runs even if reading throws, so the cursor is closed and the query released on every
            // path; the later queries repeat this pattern.
            cursor.close();
            factory.release();
        }

        int maxAppId;
        if (maxId != null) {
            maxAppId = maxId.intValue();
        } else {
            maxAppId = 0;
        }

        this.maxAppId = maxAppId;
        Database.DaoSession appSession = database.invoke();
        // The column order in this SELECT fixes the positional indexes 0 to 16 read below, so any
        // added or reordered column must be changed in both places.
        SqlQuery appFactory = SqlQuery.acquire(0, "\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id\n        FROM App\n        ");
        ContextHolder appHolder = appSession.holder;
        appHolder.open();
        Cursor appCursor = CursorFactory.query(appHolder, appFactory, false);

        AppEntry[] appEntries;
        try {
            // The array is sized from the row count, and index advances once per moveToNext, so
            // each row fills the next slot in cursor order.
            appEntries = new AppEntry[appCursor.getCount()];

            for (int index = 0; appCursor.moveToNext(); ++index) {
                int id = appCursor.getInt(0);
                String packageName = appCursor.getString(1);
                String className = appCursor.getString(2);
                long user = appCursor.getLong(3);
                int flags = appCursor.getInt(4);
                int iconColor = appCursor.getInt(5);
                long versionCode = appCursor.getLong(6);
                long installDate = appCursor.getLong(7);
                long addedToDbDate = appCursor.getLong(8);
                long lastUpdatedDate = appCursor.getLong(9);
                int usage = appCursor.getInt(10);
                int storeCat = appCursor.getInt(11);
                long categories = appCursor.getLong(12);
                String label = appCursor.getString(13);
                String normalizedLabel = appCursor.getString(14);
                NormalizedLabel normalized = LabelNormalizer.fromString(normalizedLabel);
                String sectionLabel = appCursor.getString(15);
                // NULL in custom_icon_id is kept as a null Long instead of being read as a number.
                Long customIconId = appCursor.isNull(16) ? null : Long.valueOf(appCursor.getLong(16));
                appEntries[index] = new AppEntry(id, packageName, className, user, flags, iconColor, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, storeCat, categories, label, normalized, sectionLabel, customIconId);
            }
        } finally {
            appCursor.close();
            appFactory.release();
        }

        this.apps = appEntries;
        ShortcutSession shortcutSession = (ShortcutSession) this.database.getShortcutSession();
        // The bitwise WHERE keeps a row only when its flags include the value 2. For example,
        // flags 3 is kept and flags 5 is dropped. ORDER BY id makes the list ascend by id.
        SqlQuery shortcutFactory = SqlQuery.acquire(0, "\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
        ContextHolder shortcutHolder = shortcutSession.holder;
        shortcutHolder.open();
        Cursor shortcutCursor = CursorFactory.query(shortcutHolder, shortcutFactory, false);

        ArrayList shortcutList;
        try {
            shortcutList = new ArrayList<>(shortcutCursor.getCount());
            while (shortcutCursor.moveToNext()) {
                int id = shortcutCursor.getInt(0);
                String packageName = shortcutCursor.getString(1);
                // class_name may be NULL for shortcuts and is passed on as null; package_name and
                // the other text columns are read without a check.
                String className = shortcutCursor.isNull(2) ? null :
                    shortcutCursor.getString(2);
                long user = shortcutCursor.getLong(3);
                String shortcutId = shortcutCursor.getString(4);
                String launchIntents = shortcutCursor.getString(5);
                String label = shortcutCursor.getString(6);
                String normalizedLabel = shortcutCursor.getString(7);
                NormalizedLabel normalized = LabelNormalizer.fromString(normalizedLabel);
                String sectionLabel = shortcutCursor.getString(8);
                int flags = shortcutCursor.getInt(9);
                int type = shortcutCursor.getInt(10);
                int usage = shortcutCursor.getInt(11);
                Long customIconId = shortcutCursor.isNull(12) ? null :
                    Long.valueOf(shortcutCursor.getLong(12));
                shortcutList.add(new SnapshotShortcut(id, packageName, className, user, shortcutId, launchIntents, label, normalized, sectionLabel, flags, type, usage, customIconId));
            }
        } finally {
            shortcutCursor.close();
            shortcutFactory.release();
        }

        this.shortcuts = shortcutList;
        PendingRecordTaskHolder widgetSession = this.database.getWidgetSession();
        SqlQuery widgetFactory = SqlQuery.acquire(0, "SELECT * FROM Widget ORDER BY id ASC");
        ContextHolder widgetHolder = widgetSession.holder;
        widgetHolder.open();
        Cursor widgetCursor = CursorFactory.query(widgetHolder, widgetFactory, false);

        ArrayList widgetList;
        try {
            // The query selects every column, so each index is resolved by column name.
            int idColumn = CursorColumns.getColumnIndex(widgetCursor, "id");
            int packageNameColumn = CursorColumns.getColumnIndex(widgetCursor, "package_name");
            int classNameColumn = CursorColumns.getColumnIndex(widgetCursor, "class_name");
            int userColumn = CursorColumns.getColumnIndex(widgetCursor, "user");
            int timeStampColumn = CursorColumns.getColumnIndex(widgetCursor, "time_stamp");
            int widgetIdColumn = CursorColumns.getColumnIndex(widgetCursor, "widget_id");
            int labelColumn = CursorColumns.getColumnIndex(widgetCursor, "label");
            int normalizedLabelColumn = CursorColumns.getColumnIndex(widgetCursor, "normalized_label");
            int sectionLabelColumn = CursorColumns.getColumnIndex(widgetCursor, "section_label");
            int widthColumn = CursorColumns.getColumnIndex(widgetCursor, "width");
            int heightColumn = CursorColumns.getColumnIndex(widgetCursor, "height");
            int flagsColumn = CursorColumns.getColumnIndex(widgetCursor, "flags");
            int alignmentColumn = CursorColumns.getColumnIndex(widgetCursor, "alignment");
            widgetList = new ArrayList<>(widgetCursor.getCount());

            while (widgetCursor.moveToNext()) {
                int tmpId = widgetCursor.getInt(idColumn);
                String tmpPackageName = widgetCursor.getString(packageNameColumn);
                String tmpClassName = widgetCursor.getString(classNameColumn);
                long tmpUser = widgetCursor.getLong(userColumn);
                long tmpTimeStamp = widgetCursor.getLong(timeStampColumn);
                int tmpWidgetId = widgetCursor.getInt(widgetIdColumn);
                String tmpLabel = widgetCursor.getString(labelColumn);
                String tmpNormalizedLabel = widgetCursor.getString(normalizedLabelColumn);
                // The stored normalized label is passed as both arguments of AppCategory.
                AppCategory normalized = new AppCategory(tmpNormalizedLabel, tmpNormalizedLabel);
                String colSectionLabel = widgetCursor.getString(sectionLabelColumn);
                int tmpWidth = widgetCursor.getInt(widthColumn);
                int tmpHeight = widgetCursor.getInt(heightColumn);
                int tmpFlags = widgetCursor.getInt(flagsColumn);
                // Each widget row becomes a RawFolder. Alignment is assigned afterwards because it
                // is not among the constructor's arguments.
                RawFolder widget = new RawFolder(tmpId, tmpPackageName, tmpClassName, tmpUser, tmpTimeStamp, tmpWidgetId, tmpLabel, normalized, colSectionLabel, tmpWidth, tmpHeight, tmpFlags);
                widget.alignment = widgetCursor.getInt(alignmentColumn);
                widgetList.add(widget);
            }
        } finally {
            widgetCursor.close();
            widgetFactory.release();
        }

        this.widgets = widgetList;
        // Page rows come from the pages store, with argument 0 for the left side and 1 for the
        // right, rather than from a query in this constructor.
        this.leftPages = this.database.getPages().getRows(0);
        this.rightPages = this.database.getPages().getRows(1);
        this.folders = this.database.getFolderStore().getFolders();
    }
}
