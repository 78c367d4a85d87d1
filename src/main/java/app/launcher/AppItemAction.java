package app.launcher;

public class AppItemAction {
    public AppEntry app;
    public Object arg1;
    public int arg2;
    public AppItemAction(AppEntry app, Object arg1, int arg2) {
        this.app = app;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
