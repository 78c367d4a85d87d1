package app.launcher;

/** LauncherHelper. */
public class LauncherHelper {
    public DelegateState state;
    public LauncherScope scope;
    public LauncherScreen connection;
    // app/launcher/LauncherLambda.java:45  return new LauncherHelper(state, scope, ((LauncherScreen) obj3).connection);
    public LauncherHelper(DelegateState state, LauncherScope scope, LauncherScreen connection) {
        this.state = state;
        this.scope = scope;
        this.connection = connection;
    }
}
