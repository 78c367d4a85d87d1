/*
 * Empty abstract class with no members, usable as a shared supertype.
 */
package app.launcher;

public abstract class AbstractMarker {
}
