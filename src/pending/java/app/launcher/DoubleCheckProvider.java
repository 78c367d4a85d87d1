/*
 * Wraps a provider that starts as the UNINITIALIZED sentinel. addListener calls a listener at once
 * when a real provider is set; otherwise it chains the listener into the listener field under the
 * lock.
 */
package app.launcher;

public final class DoubleCheckProvider implements ValueProvider, DeferredValue {
    public static final NoOpListener FALLBACK_LISTENER = new NoOpListener(9);
    public static final UninitializedProvider UNINITIALIZED = new UninitializedProvider(1);
    public ProviderListener listener;
    public volatile ValueProvider provider;

    public DoubleCheckProvider(NoOpListener noOpListener, ValueProvider provider) {
        this.listener = noOpListener;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public final void addListener(ProviderListener providerListener) {
        ValueProvider provider = this.provider;
        UninitializedProvider uninitialized = UNINITIALIZED;
        // The volatile field is read without locking for the common case.
        if (provider != uninitialized) {
            providerListener.onProvider(provider);
            return;
        }
        ValueProvider current;
        ValueProvider available;
        synchronized (this) {
            current = this.provider;
            // The value is checked again under the lock. The listener is then called outside the
            // lock.
            if (current != uninitialized) {
                available = current;
            } else {
                this.listener = new ProviderSwitcher(this.listener, 16, providerListener);
                available = null;
            }
        }
        if (available != null) {
            providerListener.onProvider(current);
        }
    }
}
