/*
 * Responds to SQLite corruption reports by closing the affected database and passing its file
 * paths to ClientCallback.onCorruptedFile. A Tracker caches a Visitor that wraps the database and
 * is replaced when it does not match the reported one. For an open database, attached databases
 * are listed before the close so every file can be reported. If listing fails, only the main file
 * path is reported. A closed database reports just its main path, if it has one.
 */
package app.launcher;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final ClientCallback listener;
    public final Tracker holder;

    public DatabaseCorruptionHandler(ClientCallback listener, Tracker holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        SQLiteDatabase c = dbObj;
        int classInit = AndroidLogger.classInit;

        Tracker tracker = this.holder;
        Visitor visitor = (Visitor) tracker.delegate;
        // The cached wrapper is reused only when it matches this database; otherwise a new wrapper
        // is stored for later calls.
        if (visitor == null || !StringUtils.matchesDatabase(visitor.db, c)) {
            visitor = new Visitor(c);
            tracker.delegate = visitor;
        }
        SQLiteDatabase database = visitor.db;
        boolean isOpen = database.isOpen();
        ClientCallback clientCallback = this.listener;

        if (isOpen) {
            List<Pair<String, String>> list = null;
            // The attachment list is read before close() because it queries the still-open
            // connection.
            try {
                try {
                    // A SQLiteException leaves list null, which selects the main-path fallback in
                    // the finally block.
                    list = database.getAttachedDbs();
                } catch (SQLiteException unused) {
                }
                try {
                    // Keeps the IOException catch valid for a close() without a throws clause
                    if (false) {
                        throw (IOException) null;
                    }
                    visitor.close();
                } catch (IOException unused2) {
                }
            } finally {
                // Report every attached database file, or the main file if none could be listed
                if (list == null) {
                    String path = database.getPath();
                    if (path != null) {
                        clientCallback.getClass();
                        ClientCallback.onCorruptedFile(path);
                    }
                } else {
                    // SQLite's attachment list includes the main database as an entry, so its file
                    // is reported here as well.
                    for (Pair<String, String> pair : list) {
                        String attachedPath = pair.second;
                        clientCallback.getClass();
                        ClientCallback.onCorruptedFile(attachedPath);
                    }
                }
            }
        } else {
            // A closed database cannot be asked for attachments, so only its own path is used; a
            // null path reports nothing.
            String path = database.getPath();
            if (path == null) {
                return;
            }
            clientCallback.getClass();
            ClientCallback.onCorruptedFile(path);
        }
    }
}
