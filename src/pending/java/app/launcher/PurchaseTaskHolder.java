package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;

public final class PurchaseTaskHolder {

    public final ContextHolder database;
    public final PurchaseLoader loader;

    public PurchaseTaskHolder(ContextHolder database) {
        this.database = database;
        this.loader = new PurchaseLoader(this, database, 10);
    }

    public final ArrayList queryPurchases() {
        DbConnection2 statement = DbConnection2.prepare(0, "SELECT * FROM Purchase");
        database.open();
        Cursor cursor = CursorFactory.query(database, statement, false);
        try {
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
                String signature = cursor.isNull(signatureIdx) ? null : cursor.getString(signatureIdx);
                int flags = cursor.getInt(flagsIdx);
                list.add(new ContinuationOwner(purchaseToken, sku, purchaseTime, orderId, signature, flags));
            }
            return list;
        } finally {
            cursor.close();
            statement.close();
        }
    }
}
