/*
 * Empty final class with no members, so only its type or identity can be used.
 */
package app.launcher;

public final class EmptyMarker {
}
