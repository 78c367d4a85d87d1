package app.launcher;

/**
 * The home screen prompts about notifications (each a source the ObserverRegistry shows): grant the notification
 * listener access, switch on the system's notification dots, and the listener that the system stopped.
 */
public enum NotificationPrompt implements SuggestionSource {
    NOTIFICATION_NO_PERMISSION,
    NOTIFICATION_ENABLE_DOTS,
    NOTIFICATION_LISTENER_BROKEN
}
