/*
 * Declares no members, so it serves only as a type marker.
 */
package app.launcher;

public interface Marker20 {
}
