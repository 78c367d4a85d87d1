/*
 * Declares an abstract LauncherState subtype that adds no members of its own.
 */
package app.launcher;

public abstract class BaseLauncherState extends LauncherState {
}
