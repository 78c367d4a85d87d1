/*
 * Empty final class that declares no fields, methods or constructors.
 */
package app.launcher;

public final class UnusedPlaceholder {
}
