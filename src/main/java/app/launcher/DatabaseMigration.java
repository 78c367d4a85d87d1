/*
 * One-step schema migration run against an open SQLiteDatabase. It creates the Notification and
 * Activity tables and tags Shortcut rows with a flag bit. It also adds an icon column to Shortcut,
 * time zone and duration columns to Oc, and a flags column to Feed. The steps run in order with no
 * transaction of their own.
 */
package app.launcher;

import android.database.sqlite.SQLiteDatabase;
import java.util.TimeZone;
import kotlin.Unit;

public final class DatabaseMigration extends LambdaBase implements Callback {
    public static final DatabaseMigration INSTANCE = new DatabaseMigration(1);

    public DatabaseMigration(int i) {
        super(i);
    }

    @Override // app.launcher.Callback
    public final Object invoke(Object obj) {
        SQLiteDatabase supportDatabase = (SQLiteDatabase) obj;
        supportDatabase.execSQL("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
        // Sets bit value 512 on every Shortcut row that already has bit value 2, and leaves the
        // other bits as they were.
        supportDatabase.execSQL("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
        supportDatabase.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
        // SQLite needs a default when adding a NOT NULL column. Existing rows therefore all get
        // the device's offset in milliseconds at the moment of migration, daylight saving
        // included.
        supportDatabase.execSQL("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
        supportDatabase.execSQL("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
        supportDatabase.execSQL("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
        // SQLite rejects an ADD COLUMN for a column that already exists, so these ALTER steps
        // expect the older schema. The CREATE steps are guarded by IF NOT EXISTS.
        supportDatabase.execSQL("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
        // Unit.INSTANCE is the no-value result the Callback contract returns.
        return Unit.INSTANCE;
    }
}
