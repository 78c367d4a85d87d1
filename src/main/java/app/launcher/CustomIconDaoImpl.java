package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The custom icon table's DAO: the database its queries run on. */
public final class CustomIconDaoImpl implements CustomIconDao {
    public final DatabaseHandle db;

    public CustomIconDaoImpl(Database database) {
        this.db = new DatabaseHandle(database);
    }
}
