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
}
