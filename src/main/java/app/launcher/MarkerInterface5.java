/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.launcher;

public interface MarkerInterface5 {
}
