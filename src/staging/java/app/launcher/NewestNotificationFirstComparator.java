package app.launcher;

/** NewestNotificationFirstComparator. */
public class NewestNotificationFirstComparator {
}
