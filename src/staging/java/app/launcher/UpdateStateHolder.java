package app.launcher;

/** Holds the state of an update. */
public interface UpdateStateHolder {
}
