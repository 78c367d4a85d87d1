package app.launcher;

/** TimeSource. */
public class TimeSource {
}
