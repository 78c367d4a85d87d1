package app.launcher;

/** The timers the launcher shows (the graph provides the implementation). */
public interface Timer {
}
