/*
 * Data holder that counts itself in its AppContext when it is created and refuses a second
 * initialization once it has been initialized.
 */
package app.launcher;

abstract public class InitializableHolder extends AbstractDataHolder {
    public boolean initialized;

    public InitializableHolder(AppContext appContext) {
        super(appContext);

        ((AppContext)this.data).holderCount++;
    }

    public abstract boolean isAttached();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // When attached, nothing happens: initialized stays false, so the call can be repeated and
        // checkInitialized still throws.
        if (!this.isAttached()) {
            ((AppContext)this.data).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
