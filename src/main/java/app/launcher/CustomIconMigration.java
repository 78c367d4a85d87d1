/*
 * Upgrades the launcher database in place: it adds nullable custom_icon_id links from App and
 * Shortcut to CustomIcon, creates a SimilarApp table, and rebuilds CustomIcon under a new column
 * layout. The old CustomIcon is read, replaced and renamed. Only after that are the App and
 * Shortcut links filled from the new table and flag bit 64 cleared. The steps must run in this
 * order, because later statements read the data that earlier ones write.
 */
package app.launcher;

import android.database.SQLException;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CustomIconMigration extends LambdaBase implements Callback {
    /**
     * Shared instance; arity 1 matches invoke taking the database as its single argument.
     */
    public static final CustomIconMigration INSTANCE = new CustomIconMigration(1);

    @Override
    public final Object invoke(Object db) {
        SupportSQLiteDatabase migration = (SupportSQLiteDatabase)db;
        migration.execSQL("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
        migration.execSQL("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
        migration.execSQL("\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ");
        // Normalising '~none~' to an empty string must happen before the copy below, which reads
        // these two columns into source_ippn and launcher_ippn, both NOT NULL.
        migration.execSQL("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
        migration.execSQL("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
        migration.execSQL(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
        // This unique index allows one icon per item type, item id and launcher_ippn, and the
        // INSERT OR IGNORE below relies on it to drop any duplicate source rows.
        migration.execSQL("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
        // One timestamp is taken here and written into every copied row, so all migrated icons
        // share the same value.
        long curTime = System.currentTimeMillis();
        if (BuildFlags.enabled) {
            try {
                // Rows are copied only if they match an App (type 0) or Shortcut (type 2) row that
                // still has bit 64 set and the same icon. The new id is assigned by the INTEGER
                // PRIMARY KEY, and icon_package_name starts out null.
                migration.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + curTime + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE (flags & 64) != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE (flags & 64) != 0)");
            } catch (SQLException e) {
                // A failed copy is logged and the migration carries on, leaving CustomIcon with
                // whatever rows were inserted, possibly none.
                ErrorLogger.logException(e);
            }
        }
        // Dropping the old table and renaming the temporary one must come before the link updates,
        // since their subqueries refer to CustomIcon by name.
        migration.execSQL("DROP TABLE CustomIcon");
        migration.execSQL("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
        // Each correlated subquery yields NULL when no icon matches, so items without a copied
        // icon get custom_icon_id NULL. If the copy was skipped or failed, every item does.
        migration.execSQL("UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
        migration.execSQL("UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
        // Bit 64 is cleared last because the copy step filters on it.
        migration.execSQL("UPDATE App SET flags = flags & ~64");
        migration.execSQL("UPDATE Shortcut SET flags = flags & ~64");
        return Unit.INSTANCE;
    }

    /**
     * The arity is handed to LambdaBase unchanged.
     */
    public CustomIconMigration(int arity) {
        super(arity);
    }
}
