package app.launcher;

import android.content.ContentValues;

/** Inserts a new row (its values) into a table. */
public class InsertOperation extends Operation {
    public final String table;
    public final ContentValues values;

    public InsertOperation(String table, ContentValues values) {
        this.table = table;
        this.values = values;
    }
}
