package app.launcher;

public class LauncherHelper {
    public DelegateState state;
    public LauncherScope scope;
    public LauncherScreen connection;
    public LauncherHelper(DelegateState state, LauncherScope scope, LauncherScreen connection) {
        this.state = state;
        this.scope = scope;
        this.connection = connection;
    }
}
