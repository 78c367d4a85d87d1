/*
 * Chooses one of five SQL statements on the CustomIcon table, using an integer type fixed at
 * construction; query returns the text with (?) placeholders, which the caller must bind in the
 * order they appear.
 */
package app.launcher;

public final class CustomIconQuery extends TaskQueueHolder {

    public final int queryType;

    public CustomIconQuery(ContextHolder context, int type) {
        super(context);
        this.queryType = type;
    }

    @Override
    public final String query() {
        switch (queryType) {
            // Type 0 sets bit 2 in flags for one row and keeps its other bits.
            case 0: return "UPDATE CustomIcon SET flags = flags | 2 WHERE id = (?)";

            case 1: return
                    "DELETE FROM CustomIcon " +
                            "WHERE item_type = (?) " +
                            "AND item_id = (?) ";

            case 2: return
                    "\n        DELETE FROM CustomIcon\n" +
                            "        WHERE item_type = (?)\n" +
                            "            AND item_id = (?)\n" +
                            "            AND launcher_ippn = (?)\n" +
                            "        ";

            // Type 3 also deletes rows whose launcher_ippn starts with ~nld. and equals
            // source_ippn, whatever pattern is bound.
            case 3: return
                    "\n        DELETE FROM CustomIcon\n" +
                            "        WHERE item_type = (?)\n" +
                            "            AND item_id = (?)\n" +
                            "            AND (\n                " +
                            "launcher_ippn LIKE (?) \n                " +
                            "OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n            )\n        ";

            // Any type other than 0 to 3 lands here and deletes rows with flag bit 1 whose
            // launcher_ippn differs from the bound value.
            default: return
                    "\n        DELETE FROM CustomIcon\n" +
                            "        WHERE launcher_ippn != (?)\n" +
                            "            AND flags & 1 != 0\n        ";
        }
    }
}
