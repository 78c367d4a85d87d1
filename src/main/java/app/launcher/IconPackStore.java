package app.launcher;

/** The system's launcher apps service as the launcher uses it: the profiles' activities and shortcuts. */
public interface IconPackStore {
}
