package app.launcher;

/** Adapts search results to their targets. */
public interface SearchTargetAdapter {
}
