package app.launcher;

import android.database.Cursor;

import dralalio.launcher.backend.icon.model.CustomIconUpload;
import dralalio.launcher.savesystem.Database;

import java.util.LinkedHashMap;
import java.util.Map;

/** The custom icon table's DAO: the database its queries run on; the icons of apps not uploaded yet. */
public final class CustomIconDaoImpl implements CustomIconDao {
    /** Flag of a custom icon that was uploaded. */
    public static final int FLAG_UPLOADED = 2;

    public final DatabaseHandle db;
    private final CustomIconQuery markUploaded;

    public CustomIconDaoImpl(Database database) {
        this.db = new DatabaseHandle(database);
        this.markUploaded = new CustomIconQuery(database, 0);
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
