package app.launcher;

/** The user's settings as the search, icon and calendar components read them. */
public interface Settings {
}
