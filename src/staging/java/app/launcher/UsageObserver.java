package app.launcher;

/** UsageObserver. */
public class UsageObserver {
}
