package app.launcher;

/** The summary of an app's notification group, with the priority that decides whether it shows as a badge. */
public final class NotificationSummary {
    public final CharSequence text;
    public final int priority;

    public NotificationSummary(CharSequence text, int priority) {
        this.text = text;
        this.priority = priority;
    }
}
