package app.launcher;

import android.database.SQLException;
import kotlin.Unit;

public final class CustomIconMigration extends LambdaBase implements Callback {
    public static final CustomIconMigration INSTANCE = new CustomIconMigration(1);

    @Override
    public final Object migrate(Object db) {
        SupportDatabase migration = (SupportDatabase)db;
        migration.execSql("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
        migration.execSql("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
        migration.execSql("\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ");
        migration.execSql("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
        migration.execSql("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
        migration.execSql(TextNormalizer.normalize("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
        migration.execSql("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
        long curTime = System.currentTimeMillis();
        if (BuildFlags.enabled) {
            try {
                migration.execSql("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + curTime + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags AND 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags AND 64 != 0)");
            } catch (SQLException e) {
                ErrorLogger.logException(e);
            }
        }
        migration.execSql("DROP TABLE CustomIcon");
        migration.execSql("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
        migration.execSql("UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
        migration.execSql("UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
        migration.execSql("UPDATE App SET flags = flags & ~64");
        migration.execSql("UPDATE Shortcut SET flags = flags & ~64");
        return Unit.INSTANCE;
    }

    public CustomIconMigration(int arity) {
        super(arity);
    }
}
