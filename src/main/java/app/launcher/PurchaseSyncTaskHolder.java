package app.launcher;

import java.util.function.Consumer;

/**
 * A DAO's hold on its database: the database its queries and transactions run on (contextHolder, also named
 * database) and its row writer (dao: itself, writing through the row writer it was made with).
 */
public class PurchaseSyncTaskHolder {
    public ContextHolder contextHolder;
    public ContextHolder database;
    public PurchaseSyncTaskHolder dao;
    private Consumer<SessionEntry2> writer;

    public PurchaseSyncTaskHolder() {
    }

    public PurchaseSyncTaskHolder(ContextHolder database, Consumer<SessionEntry2> writer) {
        this.contextHolder = database;
        this.database = database;
        this.dao = this;
        this.writer = writer;
    }

    /** Writes the entry's row (with the row writer this DAO was made with). */
    public void insert(SessionEntry2 entry) {
        if (writer == null) {
            throw new IllegalStateException("This DAO was made without a row writer");
        }
        writer.accept(entry);
    }
}
