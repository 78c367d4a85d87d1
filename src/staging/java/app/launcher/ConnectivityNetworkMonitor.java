package app.launcher;

/** ConnectivityNetworkMonitor. */
public class ConnectivityNetworkMonitor {
    // app/launcher/ScopedTask.java:139  return (ConnectivityManager) ((ConnectivityNetworkMonitor) this.payload).context.getSystemService("connectivity");
    public ConnectivityNetworkMonitor context;
    // app/launcher/LauncherLambda.java:368  ((ConnectivityNetworkMonitor) target).refresh();
    public ConnectivityNetworkMonitor refresh() {
        throw new UnsupportedOperationException("ConnectivityNetworkMonitor: not written yet (A1)");
    }
    // NOTE !! incompatible types: NetworkMonitor cannot be converted to ConnectivityNetworkMonitor | app/launcher/ServerErrorHandler.java:35  DialogHelper2.launch(this.scope, new RetryPrompt(((ConnectivityNetworkMonitor) this.networkMonitor).isConnect
}
