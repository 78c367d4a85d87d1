package app.launcher;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * An SQLite database of the app as its DAOs use it: opened on first use, guarded by a read-write lock (the write
 * lock is taken to close it), with the transaction calls its DAOs make (begin/prepare, commit, end under their
 * several names).
 */
public class ContextHolder {
    public final Context context;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public volatile SupportSQLiteDatabase database;
    private final String name;
    private final int version;
    private SupportSQLiteOpenHelper helper;

    /** The app's general database. */
    public ContextHolder(Context context) {
        this(context, "app.db", 1);
    }

    protected ContextHolder(Context context, String name, int version) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.version = version;
    }

    /** Creates the tables of a new database. */
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    /** Brings an older database up to this version. */
    protected void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The open helper of this database, made on first use. */
    public final synchronized SupportSQLiteOpenHelper openDatabase() {
        if (helper == null) {
            SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name)
                    .callback(new SupportSQLiteOpenHelper.Callback(version) {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            ContextHolder.this.onCreate(db);
                        }

                        @Override
                        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            ContextHolder.this.onUpgrade(db, oldVersion, newVersion);
                        }
                    })
                    .build();
            helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        }
        return helper;
    }

    public final SupportSQLiteOpenHelper getHelper() {
        return openDatabase();
    }

    public final SupportSQLiteDatabase getWritableDatabase() {
        SupportSQLiteDatabase db = database;
        if (db == null || !db.isOpen()) {
            lock.readLock().lock();
            try {
                db = openDatabase().getWritableDatabase();
                database = db;
            } finally {
                lock.readLock().unlock();
            }
        }
        return db;
    }

    public final boolean isOpen() {
        SupportSQLiteDatabase db = database;
        return db != null && db.isOpen();
    }

    /** Makes sure the database is open before a statement runs (open, begin and lock name this check). */
    public final void open() {
        getWritableDatabase();
    }

    public final void begin() {
        open();
    }

    public final void lock() {
        open();
    }

    /** Starts a transaction unless this thread is inside one already (prepare names it too). */
    public final void beginTransaction() {
        SupportSQLiteDatabase db = getWritableDatabase();
        if (!db.inTransaction()) {
            db.beginTransaction();
        }
    }

    public final void prepare() {
        beginTransaction();
    }

    /** Marks the running transaction as successful (commit and markSuccessful name it too). */
    public final void setTransactionSuccessful() {
        SupportSQLiteDatabase db = getWritableDatabase();
        if (db.inTransaction()) {
            db.setTransactionSuccessful();
        }
    }

    public final void commit() {
        setTransactionSuccessful();
    }

    public final void markSuccessful() {
        setTransactionSuccessful();
    }

    /** Ends the running transaction: committed when it was marked successful, else rolled back (end and unlock too). */
    public final void endTransaction() {
        SupportSQLiteDatabase db = getWritableDatabase();
        if (db.inTransaction()) {
            db.endTransaction();
        }
    }

    public final void end() {
        endTransaction();
    }

    public final void unlock() {
        endTransaction();
    }

    public final boolean inTransaction() {
        return getWritableDatabase().inTransaction();
    }

    public final Cursor query(SupportSQLiteQuery query) {
        return getWritableDatabase().query(query);
    }

    public final Cursor query(String sql, Object[] args) {
        return getWritableDatabase().query(sql, args);
    }

    /** Closes the database; it opens again on the next use. */
    public final void close() {
        lock.writeLock().lock();
        try {
            if (helper != null) {
                helper.close();
            }
            database = null;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Runs the task in a transaction (committed when it returns, rolled back when it throws; inside a running
     * transaction of this thread it joins that one) and gives its result.
     */
    public final Object runWithLifecycle(java.util.concurrent.Callable<?> task) {
        final boolean nested = inTransaction();
        if (!nested) {
            beginTransaction();
        }
        try {
            Object result = task.call();
            if (!nested) {
                setTransactionSuccessful();
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (!nested) {
                endTransaction();
            }
        }
    }

    /** Writes the write-ahead log into the database file, so that a copy of the file holds all the data. */
    public final void checkpoint() {
        Cursor cursor = getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)", new Object[0]);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
