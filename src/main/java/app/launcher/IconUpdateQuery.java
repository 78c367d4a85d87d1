/*
 * Supplies the SQL text for a queued database task, chosen by a kind code: kind 0 sets the icon of
 * one App row found by id, and any other kind deletes every App row.
 */
package app.launcher;

public final class IconUpdateQuery extends TaskQueueHolder {
    public final int kind;

    public IconUpdateQuery(ContextHolder contextHolder, int i) {
        super(contextHolder);
        this.kind = i;
    }

    @Override // app.launcher.TaskQueueHolder
    public final String query() {
        switch (this.kind) {
            case 0:
                return "\n        UPDATE App\n        SET icon = (?)\n        WHERE id = (?)\n        ";
            default:
                return "DELETE FROM App";
        }
    }
}
