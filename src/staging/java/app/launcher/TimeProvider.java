package app.launcher;

/** Gives the current time to the weather repository. */
public interface TimeProvider {
}
