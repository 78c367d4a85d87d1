/*
 * Gives a TaskQueueHolder one fixed SQL statement, picked by stage, that updates or deletes rows
 * in Feed or ContextualProfile.
 */
package app.launcher;

public final class FeedQuery extends TaskQueueHolder {
    public final int stage;

    public FeedQuery(ContextHolder contextHolder, int stage) {
        super(contextHolder);
        this.stage = stage;
    }

    @Override
    public final String query() {
        // Stage 0 sets every feed's upload timestamp; 1 deletes one feed by id and type; 2 deletes
        // every feed of a type; 3 deletes all feeds; any other stage deletes a profile by uuid.
        switch (this.stage) {
            case 0:
                return "UPDATE Feed SET upload_timestamp = (?)";
            case 1:
                return "\n        DELETE FROM Feed\n            WHERE id = (?)\n                AND type = (?)\n        ";
            case 2:
                return "DELETE FROM Feed WHERE type = (?)";
            case 3:
                return "DELETE FROM Feed";
            default:
                return "DELETE FROM ContextualProfile WHERE uuid = (?)";
        }
    }
}
