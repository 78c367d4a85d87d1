package app.launcher;

/**
 * Shared defaults; DEFAULT implements nothing, so it adds no behaviour.
 */
public interface ConfigConstants {
    ConfigValue DEFAULT_VALUE = new ConfigValue(21);
    /** No listener of a loader's events. */
    ConfigConstants DEFAULT = new ConfigConstants() {
    };
}
