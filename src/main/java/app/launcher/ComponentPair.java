/*
 * Immutable pairing of a LifecycleRef with an ErrorSink, held in public final fields.
 */
package app.launcher;

public final class ComponentPair {
    public final LifecycleRef lifecycle;
    public final ErrorSink store;

    public ComponentPair(LifecycleRef lifecycleRef, ErrorSink errorSink) {
        this.lifecycle = lifecycleRef;
        this.store = errorSink;
    }
}
