/*
 * Declares a single accessor for the app configuration, added to LifecycleHolder's members.
 */
package app.launcher;

public interface ConfigurationProvider extends LifecycleHolder {
    AppConfig getConfig();
}
