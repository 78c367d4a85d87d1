/*
 * An empty final class with no members, state or behaviour.
 */
package app.launcher;

public final class PlaceholderTwo {}
