package app.launcher;

public final class ThemeDefaults {
    public static final Theme DEFAULT = new Theme() {
    };

    private ThemeDefaults() {
    }
}
