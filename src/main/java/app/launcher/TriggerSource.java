package app.launcher;

/** Lets go of a deferred result's callback when it is no longer wanted. */
public interface TriggerSource {
    void unregisterCallback(DeferredState deferredState);
}
