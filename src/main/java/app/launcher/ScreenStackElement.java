package app.launcher;

public class ScreenStackElement {
    public ContextKey contextKey;
    public ElementMode mode;
    public int mask;
    public int[] ids;
    public ScreenStackElement(ContextKey contextKey, ElementMode mode, int[] ids, int mask) {
        this.contextKey = contextKey;
        this.mode = mode;
        this.ids = ids;
        this.mask = mask;
    }

    /** The screen's list context the element shows (SettingsViewModel's start screen). */
    public CoroutineScopeProvider screen;

    public ScreenStackElement(CoroutineScopeProvider screen, ElementMode mode, int[] ids, int mask) {
        this.screen = screen;
        this.mode = mode;
        this.ids = ids;
        this.mask = mask;
    }
}
