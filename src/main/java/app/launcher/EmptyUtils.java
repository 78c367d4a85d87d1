/*
 * Final class with no members beyond the implicit public no-argument constructor.
 */
package app.launcher;

public final class EmptyUtils {
}
