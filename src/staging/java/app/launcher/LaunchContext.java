package app.launcher;

/** LaunchContext. */
public interface LaunchContext {
}
