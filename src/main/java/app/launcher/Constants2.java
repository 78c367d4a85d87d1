/*
 * Declares an empty final class with no members and no behavior.
 */
package app.launcher;

public final class Constants2 {
}
