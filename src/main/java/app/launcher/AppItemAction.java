package app.launcher;

public class AppItemAction {
    public AppEntry app;
    public Object continuation;
    public int kind;
    public AppItemAction(AppEntry app, Object continuation, int kind) {
        this.app = app;
        this.continuation = continuation;
        this.kind = kind;
    }
}
