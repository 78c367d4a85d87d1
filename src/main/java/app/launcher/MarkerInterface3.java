/*
 * Declares an empty interface, usable only as a type marker.
 */
package app.launcher;

public interface MarkerInterface3 {
}
