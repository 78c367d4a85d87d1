package app.launcher;

/** ClockSource. */
public class ClockSource {
}
