package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.backend.icon.model.CustomIconUpload;
import dralalio.launcher.savesystem.Database;

import java.util.LinkedHashMap;
import java.util.Map;

/** The custom icon table's DAO: the database its queries run on; the icons of apps not uploaded yet. */
public final class CustomIconDaoImpl extends AppInfoProvider implements CustomIconDao {
    /** Flag of a custom icon that was uploaded. */
    public static final int FLAG_UPLOADED = 2;

    public final DatabaseHandle db;
    private final CustomIconQuery markUploaded;
    private final CustomIconQuery deleteOfItem;

    public CustomIconDaoImpl(Database database) {
        super(database);
        this.db = new DatabaseHandle(database);
        this.markUploaded = new CustomIconQuery(database, 0);
        this.deleteOfItem = new CustomIconQuery(database, 1);
    }

    /** Keeps the icon chosen for its item in place of the item's earlier one. Its new id. */
    public long insert(CustomIconEntity icon) {
        delete(icon.infoId);
        ContentValues values = new ContentValues();
        values.put("item_id", icon.infoId.id);
        values.put("item_type", icon.infoId.type);
        values.put("flags", icon.flags);
        values.put("source_ippn", icon.sourceIppn);
        values.put("icon_package_name", icon.iconPackageName);
        values.put("icon_class_name", icon.iconClassName);
        values.put("icon_resource_name", icon.iconResourceName);
        values.put("launcher_ippn", icon.launcherIppn);
        values.put("timestamp", icon.timestamp);
        return database.getWritableDatabase().insert("CustomIcon", SQLiteDatabase.CONFLICT_ABORT, values);
    }

    /** Drops the item's custom icon. */
    public void delete(InfoId item) {
        db.ensureQueryAllowed();
        QueueTask statement = deleteOfItem.acquire();
        try {
            statement.bind(1, item.type);
            statement.bind(2, item.id);
            statement.execute();
        } finally {
            deleteOfItem.release(statement);
        }
    }

    /** The custom icon of the app's activity, or null when it has none. */
    public CustomIconEntity findEntity(String packageName, String className) {
        try (Cursor cursor = db.connection.query("SELECT CustomIcon.id, item_id, item_type, icon_resource_name,"
                + " icon_package_name, icon_class_name, source_ippn, launcher_ippn, CustomIcon.flags, timestamp"
                + " FROM CustomIcon JOIN App ON App.custom_icon_id = CustomIcon.id"
                + " WHERE App.package_name = ? AND App.class_name = ?", new Object[] {packageName, className})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CustomIconEntity(cursor.getLong(0), new InfoId(cursor.getLong(1), cursor.getInt(2)),
                    cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getInt(8), cursor.getLong(9));
        }
    }

    /** The icons the user chose for apps that were not uploaded yet, by their id, oldest first. */
    public Map<Long, CustomIconUpload> loadNotUploaded() {
        db.ensureQueryAllowed();
        Map<Long, CustomIconUpload> icons = new LinkedHashMap<>();
        try (Cursor cursor = db.connection.query("SELECT CustomIcon.id, App.package_name, App.class_name,"
                + " source_ippn, icon_package_name, icon_class_name, icon_resource_name, launcher_ippn"
                + " FROM CustomIcon JOIN App ON CustomIcon.item_type = 0 AND App.id = CustomIcon.item_id"
                + " WHERE CustomIcon.flags & " + FLAG_UPLOADED + " == 0 ORDER BY timestamp ASC", new Object[0])) {
            while (cursor.moveToNext()) {
                icons.put(cursor.getLong(0), new CustomIconUpload(cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6),
                        cursor.getString(7)));
            }
        }
        return icons;
    }

    /** Flags the custom icon as uploaded. */
    public void markUploaded(long id) {
        db.ensureQueryAllowed();
        QueueTask statement = markUploaded.acquire();
        try {
            statement.bind(1, id);
            statement.execute();
        } finally {
            markUploaded.release(statement);
        }
    }
}
