package app.launcher;

/** TimedSource. */
public class TimedSource {
}
