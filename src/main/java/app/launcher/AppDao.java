package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

/** The App table's rows as the icon pack migration reads them (id, package, custom icon, icon). */
public final class AppDao {
    public final DatabaseHandle db;

    public AppDao(Database database) {
        this.db = new DatabaseHandle(database);
    }

    public AppRow[] getAll() {
        SqlQuery query = SqlQuery.acquire(0, "SELECT id, package_name, custom_icon_id, icon FROM App");
        db.ensureQueryAllowed();
        Cursor cursor = QueryRunner.query(db, query, false);
        try {
            AppRow[] rows = new AppRow[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                rows[i++] = new AppRow(cursor.getInt(0), cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getLong(2), cursor.isNull(3) ? null : cursor.getBlob(3));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
