package app.launcher;

/** The source a rate-limited callback reads from. */
public interface DelegateSource {
}
