package app.launcher;

/** ConfigProvider's companion object. */
public final class ConfigCompanion {
}
