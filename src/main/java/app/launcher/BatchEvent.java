package app.launcher;

/** What the notification batcher tells the prompt registry about: the batch arrived (its prompt row is due). */
public enum BatchEvent implements SuggestionSource {
    NOTIFICATION_BATCH_ARRIVED
}
