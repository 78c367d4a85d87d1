package app.launcher;

/** The break screen is shown; the session waits for the break to be served. */
public final class BreakState implements SessionState {
    public static final BreakState INSTANCE = new BreakState();

    private BreakState() {
    }
}
