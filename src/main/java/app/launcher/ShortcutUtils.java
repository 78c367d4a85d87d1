/*
 * Declares a final class with no declared fields, constructors or methods.
 */
package app.launcher;

public final class ShortcutUtils {
}
