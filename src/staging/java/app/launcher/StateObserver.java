package app.launcher;

/** StateObserver. */
public class StateObserver {
}
