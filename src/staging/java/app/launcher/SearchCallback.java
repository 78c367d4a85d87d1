package app.launcher;

/** Receives the results of a search. */
public interface SearchCallback {
}
