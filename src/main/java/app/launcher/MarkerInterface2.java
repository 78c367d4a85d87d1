/*
 * Declares no members; implementing it only tags a type.
 */
package app.launcher;

public interface MarkerInterface2 {}
