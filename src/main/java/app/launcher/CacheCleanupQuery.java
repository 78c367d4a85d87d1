/*
 * Returns one of three SQL statements on table Oc, picked by queryType: 0 sets item_id to 0 on
 * rows matching an item id and type, 1 deletes rows dated before a bound value, and any other
 * value deletes every row.
 */
package app.launcher;

public final class CacheCleanupQuery extends TaskQueueHolder {
    public final int queryType;

    public CacheCleanupQuery(final ContextHolder contextHolder, final int queryType) {
        super(contextHolder);
        this.queryType = queryType;
    }

    @Override
    public final String query() {
        switch (queryType) {
            case 0:
                return "\n        UPDATE Oc\n        SET item_id = 0\n        WHERE item_id = (?)\n            AND item_type = (?)\n        ";
            case 1:
                return "DELETE FROM Oc WHERE date < (?)";
            default:
                return "DELETE FROM Oc";
        }
    }
}
