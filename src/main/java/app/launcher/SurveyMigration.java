/*
 * Database migration callback that runs three SQL statements in order: it sets flags to 0 on every
 * Oc row, adds upload_timestamp to Feed, and creates the Survey table if it is absent.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class SurveyMigration extends LambdaBase implements Callback {
    public static final SurveyMigration INSTANCE = new SurveyMigration(1);

    @Override
    public final Object invoke(Object db) {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) db;
        database.execSQL("UPDATE Oc SET flags = 0");
        // SQLite refuses to add a NOT NULL column without a non-null default, so existing Feed
        // rows get 0.
        database.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
        // The composite primary key allows one row per question type and reference pair, so a
        // plain insert of an existing pair fails.
        database.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
        return Unit.INSTANCE;
    }

    public SurveyMigration(int arity) {
        super(arity);
    }
}
