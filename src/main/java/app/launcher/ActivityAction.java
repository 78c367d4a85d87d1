package app.launcher;

/** What the home screen is asked to do by the activity-result bridge. */
public enum ActivityAction {
    RECREATE_HOME_ACTIVITY
}
