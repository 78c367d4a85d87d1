/*
 * Declares a final class with no members and no explicit constructor.
 */
package app.launcher;

public final class UtilityHolder {
}
