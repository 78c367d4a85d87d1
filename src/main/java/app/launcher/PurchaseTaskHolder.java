/*
 * Reads and writes rows of the Purchase table through the ContextHolder database, turning each row
 * into a ContinuationOwner. queryPurchases loads every row. upsertAll writes a batch in one
 * transaction with the statement text from loader. getAllLive starts, on its first call, a
 * single-thread executor that posts the full list to a LiveData. After that, each non-empty write
 * queues another post on the same executor.
 */
package app.launcher;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PurchaseTaskHolder {

    public final ContextHolder database;
    public final PurchaseLoader loader;

    public PurchaseTaskHolder(ContextHolder database) {
        this.database = database;
        // The loader is handed this holder and the database, and its createQuery supplies the SQL
        // that upsertAll compiles.
        this.loader = new PurchaseLoader(this, database, 10);
    }

    public final ArrayList queryPurchases() {
        DbConnection2 statement = DbConnection2.prepare(0, "SELECT * FROM Purchase");
        database.open();
        Cursor cursor = CursorFactory.query(database, statement, false);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; the
            // jwt column is read into signature.
            int purchaseTokenIdx = CursorColumns.columnIndex(cursor, "purchase_token");
            int skuIdx = CursorColumns.columnIndex(cursor, "sku");
            int purchaseTimeIdx = CursorColumns.columnIndex(cursor, "purchase_time");
            int orderIdIdx = CursorColumns.columnIndex(cursor, "order_id");
            int signatureIdx = CursorColumns.columnIndex(cursor, "jwt");
            int flagsIdx = CursorColumns.columnIndex(cursor, "flags");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String purchaseToken = cursor.getString(purchaseTokenIdx);
                String sku = cursor.getString(skuIdx);
                long purchaseTime = cursor.getLong(purchaseTimeIdx);
                String orderId = cursor.getString(orderIdIdx);
                // Only the jwt column is checked for SQL NULL; the other columns are read without
                // a check.
                String signature = cursor.isNull(signatureIdx) ? null : cursor.getString(signatureIdx);
                int flags = cursor.getInt(flagsIdx);
                list.add(new ContinuationOwner(purchaseToken, sku, purchaseTime, orderId, signature, flags));
            }
            return list;
        } finally {
            // The finally block closes the cursor and statement even when reading a row throws.
            cursor.close();
            statement.close();
        }
    }

    private final MutableLiveData<List<ContinuationOwner>> live = new MutableLiveData<>();
    private ExecutorService liveLoader;

    /** All stored purchases. */
    @SuppressWarnings("unchecked")
    public final List<ContinuationOwner> getAll() {
        return queryPurchases();
    }

    /** The stored purchases for observers: read once in the background, then again after every write here. */
    public final synchronized LiveData<List<ContinuationOwner>> getAllLive() {
        // The method is synchronized so that concurrent first calls create only one executor. That
        // first call also queues the initial read.
        if (liveLoader == null) {
            liveLoader = Executors.newSingleThreadExecutor();
            liveLoader.execute(this::publish);
        }
        return live;
    }

    /** Replaces a stored purchase by its updated copy (same token). */
    public final void replace(ContinuationOwner updated, ContinuationOwner current) {
        // Only the purchase token (id) is compared. current serves just this check, and the write
        // is a plain upsert of updated.
        if (!updated.id.equals(current.id)) {
            throw new IllegalArgumentException("purchase token changed: " + current.id + " -> " + updated.id);
        }
        upsertAll(java.util.Collections.singletonList(updated));
    }

    /** Stores new purchases. */
    public final void insertAll(Collection<ContinuationOwner> purchases) {
        upsertAll(purchases);
    }

    /** Stores the purchases, replacing those with the same token. */
    public final void upsertAll(Collection<ContinuationOwner> purchases) {
        // An empty batch returns before the database is opened and before anything is republished.
        if (purchases.isEmpty()) {
            return;
        }
        database.open();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.getWritableDatabase().compileStatement(loader.createQuery());
            for (ContinuationOwner purchase : purchases) {
                // Bindings are cleared for each row, and indices 1 to 6 must match the placeholder
                // order in loader.createQuery.
                statement.clearBindings();
                statement.bindString(1, purchase.id);
                statement.bindString(2, purchase.productId);
                statement.bindLong(3, purchase.purchaseTime);
                statement.bindString(4, purchase.orderId);
                if (purchase.signature == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, purchase.signature);
                }
                statement.bindLong(6, purchase.flags);
                statement.executeInsert();
            }
            // If any insert throws, this line is skipped and endTransaction rolls the whole batch
            // back. The exception then propagates, and nothing is republished.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (liveLoader != null) {
            // Publishing runs on the one executor thread, so each re-read starts after every read
            // queued before it.
            liveLoader.execute(this::publish);
        }
    }

    private void publish() {
        // queryPurchases runs on the executor thread, and postValue hands the list over to the
        // LiveData's observers.
        live.postValue(getAll());
    }
}
