package app.launcher;

/** The settings of the icons (shape, adaptive icons) that icon loading depends on. */
public interface SettingsKeys {
}
