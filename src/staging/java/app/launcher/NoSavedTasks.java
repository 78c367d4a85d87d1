package app.launcher;

/** NoSavedTasks. */
public class NoSavedTasks {
}
