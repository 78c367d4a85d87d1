package app.launcher;

/** The tracked charging state that a constraint check reads. */
public interface StatusTracker {
}
