package app.launcher;

/** A permission the user must grant before a home screen part can show its content (its prompt is a suggestion). */
public enum PermissionType implements SuggestionSource {
    GRANT_CALENDAR_PERMISSION
}
