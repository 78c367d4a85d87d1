package app.launcher;

/** A source of notifications that batches them; it remembers the row of the batch the user expanded. */
public final class BatchedNotificationSource implements NotificationSource {
    public SearchState collectedHsi;
}
