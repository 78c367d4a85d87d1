package app.launcher;

/** NotificationCategory's companion object. */
public final class NotificationCategoryCompanion {
}
