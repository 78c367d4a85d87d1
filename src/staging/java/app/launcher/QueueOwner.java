package app.launcher;

/** QueueOwner. */
public class QueueOwner {
    // app/launcher/TriggerRegistrar.java:84  queueOwner.callbacks.remove(deferred);
    public Object callbacks;
    // app/launcher/TriggerRegistrar.java:82  Object lock = queueOwner.lock;
    public Object lock;
}
