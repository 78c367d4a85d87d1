package app.launcher;

public interface ConfigConstants {
    ConfigValue DEFAULT_VALUE = new ConfigValue(21);
}
