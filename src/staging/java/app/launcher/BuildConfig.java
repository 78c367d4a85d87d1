package app.launcher;

/** BuildConfig. */
public class BuildConfig {
}
