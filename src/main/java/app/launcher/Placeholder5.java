package app.launcher;

/**
 * Declares an empty interface with no methods for implementers to provide.
 */
public interface Placeholder5 {
}
