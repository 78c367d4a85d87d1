/*
 * Base for components that may be initialized only once. The constructor bumps the registry's
 * created count. initialize runs the subclass hook, bumps the initialized count and then sets the
 * flag. checkInitialized throws until that has happened.
 */
package app.launcher;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(AnalyticsTaskHolder analyticsTaskHolder) {
        super(analyticsTaskHolder);
        registry.createdCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        registry.initializedCount++;
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
