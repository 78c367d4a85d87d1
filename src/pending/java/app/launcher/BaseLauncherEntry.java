/*
 * Declares an abstract type implementing Result and CompositeResult, adding no members.
 */
package app.launcher;

public abstract class BaseLauncherEntry implements Result, CompositeResult {
}
