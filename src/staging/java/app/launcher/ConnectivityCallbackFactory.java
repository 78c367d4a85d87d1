package app.launcher;

/** ConnectivityCallbackFactory. */
public class ConnectivityCallbackFactory {
}
