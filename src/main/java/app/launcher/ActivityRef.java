/*
 * Declares an empty interface, so it adds a type but no methods.
 */
package app.launcher;

public interface ActivityRef {
}
