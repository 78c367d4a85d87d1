package app.launcher;

/** Gives the current time to the weather repository. */
public interface TimeProvider {
    /** The current time, in ms since the epoch. */
    long getCurrentTime();
}
