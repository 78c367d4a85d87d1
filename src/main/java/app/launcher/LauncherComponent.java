/*
 * Marker interface that adds no members of its own to BaseComponent.
 */
package app.launcher;

public interface LauncherComponent extends
    BaseComponent {

}
