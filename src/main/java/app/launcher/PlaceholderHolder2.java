/*
 * Stateless LauncherDependency with only a no-argument constructor.
 */
package app.launcher;

public final class PlaceholderHolder2 implements LauncherDependency {

    public PlaceholderHolder2() {
    }
}
