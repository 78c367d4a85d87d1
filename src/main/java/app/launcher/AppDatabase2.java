package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;

/**
 * The DAO of the SimilarApp table (the backend's similar apps of an app, cached): its database (contextHolder, also
 * named handle), its row writer (dao: itself) and the statement that deletes the rows of an original app (taskQueue).
 */
public class AppDatabase2 {
    public ContextHolder contextHolder;
    public ContextHolder handle;
    public AppDatabase2 dao;
    public TaskQueueHolder taskQueue;

    public AppDatabase2() {
    }

    public AppDatabase2(ContextHolder database) {
        this.contextHolder = database;
        this.handle = database;
        this.dao = this;
        this.taskQueue = new TaskQueueHolder("SimilarApp", database,
                () -> new SqlStatementTask(database, "DELETE FROM SimilarApp WHERE original_app_package_name = ?"));
    }

    /** The database the queries run on. */
    public ContextHolder getDatabase() {
        return contextHolder;
    }

    /** Inserts (or replaces) the entries (SimilarAppEntry rows). */
    public void insertAll(Collection<?> entries) {
        SupportSQLiteStatement statement = contextHolder.getWritableDatabase().compileStatement(
                "INSERT OR REPLACE INTO `SimilarApp` (`timestamp`,`original_app_package_name`,`similar_app_package_name`,`similar_app_index`,`flags`) VALUES (?,?,?,?,?)");
        for (Object o : entries) {
            SimilarAppEntry entry = (SimilarAppEntry) o;
            statement.clearBindings();
            statement.bindLong(1, entry.timestamp);
            statement.bindString(2, entry.originalAppPackageName);
            statement.bindString(3, entry.similarAppPackageName);
            statement.bindLong(4, entry.similarAppIndex);
            statement.bindLong(5, entry.flags);
            statement.executeInsert();
        }
    }
}
