package app.launcher;

/** The clock the app reads wall-clock time from. */
public interface AppClock {
}
