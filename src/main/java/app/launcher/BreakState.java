package app.launcher;

/** The break screen is shown; the session waits for the break to be served (TimedSource says what for). */
public interface BreakState extends SessionState {
}
