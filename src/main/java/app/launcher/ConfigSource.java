package app.launcher;

/** ConfigSource. */
public interface ConfigSource {
}
