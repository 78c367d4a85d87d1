package app.launcher;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * How a framework SQLite database is opened: its context and file name (null: in memory), the callback that creates
 * and migrates it, whether data may be lost to recover from corruption (errorHandler), whether the file goes to the
 * no-backup directory, and whether write-ahead logging is on.
 */
public class DbConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /** Whether a corrupt database may be deleted and made again. */
    public final boolean errorHandler;
    public final boolean useNoBackup;
    public boolean writeAheadLogging;

    public DbConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackup,
                    boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.errorHandler = allowDataLossOnRecovery;
    }
}
