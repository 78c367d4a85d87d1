package app.launcher;

/** Light or dark drawing of icons and text. */
public enum ThemeMode {
    DARK, LIGHT
}
