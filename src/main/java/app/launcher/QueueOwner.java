package app.launcher;

/** QueueOwner. */
public class QueueOwner {
    // app/launcher/TriggerRegistrar.java:84  queueOwner.callbacks.remove(deferred);
    public java.util.List callbacks = new java.util.ArrayList();
    // app/launcher/TriggerRegistrar.java:82  Object lock = queueOwner.lock;
    public final Object lock = new Object();
}
