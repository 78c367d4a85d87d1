/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.launcher;

public interface Marker15 {
}
