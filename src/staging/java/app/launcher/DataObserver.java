package app.launcher;

/** DataObserver. */
public class DataObserver {
}
