package app.launcher;

/** Where a search page runs the loads of its rows. */
public interface SearchScope {
}
