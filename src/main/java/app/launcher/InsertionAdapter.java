package app.launcher;

import android.database.sqlite.SQLiteStatement;

/** Inserts entities into a table of the database with the statement the subclass writes and binds. */
public abstract class InsertionAdapter {
    public final DbConnection database;

    public InsertionAdapter(DbConnection database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(SQLiteStatement statement, Object entity);

    /** Inserts the entity; returns its row id, or -1 when it was not inserted. */
    public final long insert(Object entity) {
        SQLiteStatement statement = database.database.compileStatement(createQuery());
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
