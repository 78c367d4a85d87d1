/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package app.launcher;

public final class NoOpHolder {}
