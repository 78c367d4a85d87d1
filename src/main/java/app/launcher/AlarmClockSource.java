package app.launcher;

/** Knows when the next alarm clock rings. */
public interface AlarmClockSource {
}
