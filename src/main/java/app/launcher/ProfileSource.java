package app.launcher;

/** The profile source that NotificationSaveCoroutine, WidgetInfoCoroutine pass along (they use no members of it). */
public interface ProfileSource {
}
