/*
 * Marker interface that declares no methods or constants.
 */
package app.launcher;

public interface Tagged2 {
}
