package app.launcher;

/** The target a rate-limited callback forwards to. */
public interface DelegateTarget {
}
