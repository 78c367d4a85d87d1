/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package app.launcher;

public interface Marker7 {
}
