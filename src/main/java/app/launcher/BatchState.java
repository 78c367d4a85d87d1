package app.launcher;

/** A session state that waits for the next batch of app use. */
public interface BatchState extends SessionState {
}
