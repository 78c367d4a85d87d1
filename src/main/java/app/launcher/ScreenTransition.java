package app.launcher;

public class ScreenTransition {
    public Object extras;
    public Object screen;
    public ScreenTransition(Object screen, Object extras) {
        this.screen = screen;
        this.extras = extras;
    }
}
