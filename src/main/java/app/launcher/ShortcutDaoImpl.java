package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The shortcut table's DAO as the icon pack migration uses it: the database its queries run on. */
public final class ShortcutDaoImpl {
    public final DatabaseHandle db;

    public ShortcutDaoImpl(Database database) {
        this.db = new DatabaseHandle(database);
    }
}
