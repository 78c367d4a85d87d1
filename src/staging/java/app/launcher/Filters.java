package app.launcher;

/** Loads and submits the votes of the icon voting. */
public interface Filters {
}
