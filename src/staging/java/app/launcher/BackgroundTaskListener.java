package app.launcher;

/** Told about work the app runs in the background (the weather repository refreshes with it). */
public interface BackgroundTaskListener {
}
