package app.launcher;

/**
 * Marker interface with no members.
 */
public interface ListTag {}
