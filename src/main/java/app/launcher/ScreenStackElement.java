package app.launcher;

public class ScreenStackElement {
    public ContextKey contextKey;
    public ElementMode mode;
    public int arg3;
    public int[] ids;
    public ScreenStackElement(ContextKey contextKey, ElementMode mode, int[] ids, int arg3) {
        this.contextKey = contextKey;
        this.mode = mode;
        this.ids = ids;
        this.arg3 = arg3;
    }

    /** The screen's list context the element shows (SettingsViewModel's start screen). */
    public CoroutineScopeProvider screen;

    public ScreenStackElement(CoroutineScopeProvider screen, ElementMode mode, int[] ids, int arg3) {
        this.screen = screen;
        this.mode = mode;
        this.ids = ids;
        this.arg3 = arg3;
    }
}
