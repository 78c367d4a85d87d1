package app.launcher;

/**
 * Declares an empty marker interface with no members.
 */
public interface Marker14 {
}
