/*
 * Final class with no fields or methods of its own.
 */
package app.launcher;

public final class EmptyPlaceholder {}
