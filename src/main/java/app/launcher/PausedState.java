package app.launcher;

/** The session is paused (screen off); {@link #inner} is the state it resumes to. */
public final class PausedState implements SessionState {
    public final SessionState inner;

    public PausedState(SessionState inner) {
        this.inner = inner;
    }
}
