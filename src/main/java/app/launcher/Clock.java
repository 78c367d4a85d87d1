package app.launcher;

/** The device clock as the app reads it (the clock controller is one). */
public interface Clock {
}
