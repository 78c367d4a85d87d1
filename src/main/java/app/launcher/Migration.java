/*
 * Upgrades the SQLite schema: it creates the Feed, App, Widget, Shortcut and Oc tables, copies
 * rows from FeedEntity, AppEntity and ItemInfoLaunchEntity into them, renumbers one feed id, drops
 * six old tables and indexes App. Order matters: targets exist before inserts, inserts read old
 * tables before they are dropped, and the unique index is built on the copied data.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class Migration extends ArityFunction implements Callback {
    /**
     * Single shared instance; the 1 handed to ArityFunction matches the one argument invoke takes.
     */
    public static final Migration INSTANCE = new Migration(1);

    public Migration(int i) {
        super(i);
    }

    // Moves data from the old *Entity tables into the new schema and drops the old tables.
    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase supportDatabase = (SupportSQLiteDatabase) obj;
        // IF NOT EXISTS leaves an already present table untouched, keeping its existing columns.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
        // Columns map by position: feed_type becomes id, feed_index becomes item_index, old id and
        // type become item_id and item_type, and type is fixed at 0, so old rows sharing feed_type
        // and feed_index would break the primary key.
        supportDatabase.execSQL("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
        // Renamed sources: icon_color_vibrant, usage_rank, app_type, modified_icon and
        // corrected_label fill icon_color, usage, categories, icon and normalized_label; store_cat
        // starts at 0.
        supportDatabase.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
        // Each launch record becomes an Oc row with item_type 0 and flags 1; date is the key, so
        // two launches sharing a date fail the insert.
        supportDatabase.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
        supportDatabase.execSQL("UPDATE Feed SET id = 7 WHERE id = 24");
        supportDatabase.execSQL("DROP TABLE AppEntity");
        supportDatabase.execSQL("DROP TABLE FeedEntity");
        supportDatabase.execSQL("DROP TABLE WidgetEntity");
        supportDatabase.execSQL("DROP TABLE NSCEntity");
        supportDatabase.execSQL("DROP TABLE ShortcutEntity");
        supportDatabase.execSQL("DROP TABLE ItemInfoLaunchEntity");
        // Built last, so any copied App rows sharing package_name, class_name and user make this
        // statement fail.
        supportDatabase.execSQL("CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
        return Unit.INSTANCE;
    }
}
