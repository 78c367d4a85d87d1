/*
 * Wraps one ConfigOwner in a holder whose field is set once.
 */
package app.launcher;

public final class ConfigHolder {
    public final ConfigOwner config;

    public ConfigHolder(ConfigOwner config) {
        this.config = config;
    }
}
