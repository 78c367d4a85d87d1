package app.launcher;

/** StateReloadTask. */
public class StateReloadTask {
}
