package app.launcher;

/** AppHostImpl. */
public class AppHostImpl {
}
