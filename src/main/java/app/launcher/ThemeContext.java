package app.launcher;

/** What a theme setting page reads: the theme's source (the theme controller) and the preferences. */
public final class ThemeContext {
    public final Object source;
    public final Object preferences;

    public ThemeContext(Object source, Object preferences) {
        this.source = source;
        this.preferences = preferences;
    }
}
