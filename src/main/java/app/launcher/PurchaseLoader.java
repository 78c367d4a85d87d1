package app.launcher;

/** Writes rows of the purchase table of the purchase store (the statement that inserts or replaces one). */
public final class PurchaseLoader {
    public final PurchaseTaskHolder owner;
    public final ContextHolder database;
    public final int kind;

    public PurchaseLoader(PurchaseTaskHolder owner, ContextHolder database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
    }

    /** Inserts (or replaces) the purchase. */
    public void insert(PurchaseEntity purchase) {
        androidx.sqlite.db.SupportSQLiteStatement statement = database.getWritableDatabase().compileStatement(createQuery());
        bind(statement, purchase);
        statement.executeInsert();
    }

    /** Inserts (or replaces) the purchases. */
    public void insertAll(java.util.Collection<?> purchases) {
        androidx.sqlite.db.SupportSQLiteStatement statement = database.getWritableDatabase().compileStatement(createQuery());
        for (Object purchase : purchases) {
            statement.clearBindings();
            bind(statement, (PurchaseEntity) purchase);
            statement.executeInsert();
        }
    }

    private static void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PurchaseEntity p) {
        bindText(statement, 1, p.string1);
        bindText(statement, 2, p.string2);
        statement.bindLong(3, p.l);
        bindText(statement, 4, p.string3);
        bindText(statement, 5, p.string4);
        statement.bindLong(6, p.i7);
    }

    private static void bindText(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
