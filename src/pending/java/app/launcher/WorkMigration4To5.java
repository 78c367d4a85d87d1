/*
 * Room-style migration from schema 4 to 5 that adds two integer delay columns to the workspec
 * table.
 */
package app.launcher;

public final class WorkMigration4To5 extends MigrationBase {
    public static final WorkMigration4To5 INSTANCE = new WorkMigration4To5(4, 5);

    @Override // app.launcher.MigrationBase
    public final void migrate(Visitor visitor) {
        // SQLite requires a DEFAULT for a NOT NULL column added to a filled table, so existing
        // rows receive -1.
        visitor.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        visitor.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }

    public WorkMigration4To5(int i, int i2) {
        super(i, i2);
    }
}
