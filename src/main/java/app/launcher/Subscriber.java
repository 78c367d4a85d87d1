package app.launcher;

/** Subscribes to a source of events. */
public interface Subscriber {
    /** The context the subscription's callbacks run with. */
    ReaderOperations getCallbackHolder();

    /** The subscriber this one forwards to (its caller), or null. */
    Subscriber asSubscriber();
}
