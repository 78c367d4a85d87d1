package app.launcher;

/** Tracks the status of a constraint (a network or storage state). */
public interface StatusTracker {
}
