/*
 * Opens the database file named "DataBase" with a chain of single-version upgrade steps, then
 * wraps the built database in a LauncherDataSnapshot for callers.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database

suspend fun loadDatabase(context: Context): LauncherDataSnapshot{
    val builder = AsyncBuilderKt.databaseBuilder(context, Database::class.java, "DataBase");

    // Steps are contiguous, one version each, from 40 up to 56. Only the 42 to 43 step is built
    // with the context, and the 47 to 48 and 51 to 52 steps use named objects instead of the
    // MigrationXToY pattern.
    builder.addMigrations(
        CallbackMigration(40, 41, Migration40To41),
        CallbackMigration(41, 42, Migration41To42),
        CallbackMigration(42, 43, Migration42To43(context)),
        CallbackMigration(43, 44, Migration43To44),
        CallbackMigration(44, 45, Migration44To45),
        CallbackMigration(45, 46, Migration45To46),
        CallbackMigration(46, 47, Migration46To47),
        CallbackMigration(47, 48, DatabaseMigration),      // 47 -> 48
        CallbackMigration(48, 49, Migration48To49),
        CallbackMigration(49, 50, Migration49To50),
        CallbackMigration(50, 51, Migration50To51),
        CallbackMigration(51, 52, CustomIconMigration),
        CallbackMigration(52, 53, Migration52To53),
        CallbackMigration(53, 54, Migration53To54),
        CallbackMigration(54, 55, Migration54To55),
        CallbackMigration(55, 56, Migration55To56),        // v55 -> v56
    );

    val db = builder.build();

    return LauncherDataSnapshot(db);
}
