package app.launcher;

/** BackendPlayer. */
public class BackendPlayer {
}
