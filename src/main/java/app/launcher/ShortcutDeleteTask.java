package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Set;

import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Removes the stored shortcuts of packages that no longer have them: for each (package, user serial) key of the set,
 * its rows of the Shortcut table go, in one transaction, off the main thread. Starts on construction.
 */
public class ShortcutDeleteTask implements Function2<Object, Object, Object> {
    public final Set set;
    public final CoroutineScope scope;
    public final Dispatcher dispatcher;
    public final Database database;
    public final Job job;

    public ShortcutDeleteTask(Set set, CoroutineScope scope, Dispatcher dispatcher, Database database) {
        this.set = set;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.database = database;
        this.job = CoroutineBuilders.launch(scope, Dispatchers.getIO(), this, 2);
    }

    /** The removal itself (the coroutine's body); returns the number of rows removed. */
    public int deleteShortcuts() {
        SupportSQLiteDatabase db = database.getWritableDatabase();
        int removed = 0;
        db.beginTransaction();
        try {
            for (Object element : set) {
                if (element instanceof TimestampedKey) {
                    TimestampedKey key = (TimestampedKey) element;
                    removed += db.delete("Shortcut", "package_name = ? AND user = ?",
                            new Object[]{key.token, key.expiryMillis});
                } else if (element instanceof String) {
                    removed += db.delete("Shortcut", "package_name = ?", new Object[]{element});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return removed;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        deleteShortcuts();
        return Unit.INSTANCE;
    }
}
