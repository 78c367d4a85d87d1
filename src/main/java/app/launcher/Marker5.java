/*
 * Empty marker interface with no methods or constants of its own.
 */
package app.launcher;

public interface Marker5 {
}
