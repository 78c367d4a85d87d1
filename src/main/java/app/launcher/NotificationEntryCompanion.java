package app.launcher;

/** The companion object of NotificationEntry2 (Kotlin's static holder; it has no members of its own). */
public final class NotificationEntryCompanion {
}
