package app.launcher;

public class ScreenTransition {
    public Object arg1;
    public Object screen;
    public ScreenTransition(Object screen, Object arg1) {
        this.screen = screen;
        this.arg1 = arg1;
    }
}
