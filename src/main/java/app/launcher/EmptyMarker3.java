/*
 * Declares an interface that has no members and adds only its type.
 */
package app.launcher;

public interface EmptyMarker3 {
}
