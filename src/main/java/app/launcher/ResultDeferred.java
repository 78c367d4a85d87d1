package app.launcher;

/** A result slot that can be finished only once. */
public final class ResultDeferred {
    public final DeferredState state = new DeferredState();

    /** Finishes the deferred result with a successful value, unless it is already finished. */
    public final void complete(Object obj) {
        DeferredState deferredState = this.state;
        Object lock = deferredState.lock;

        // Only the check and store happen under the lock; the listener is called after the lock is
        // released.
        synchronized(lock) {
            // Once done is set, later complete or fail calls return here, keeping the first
            // outcome and notifying only once.
            if (deferredState.done) return;
            deferredState.done = true;
            deferredState.value = obj;
        }

        ((ResultListener)deferredState.listener).onResult(deferredState);
    }

    /**
     * Finishes the deferred result with a failure, unless it has already been completed or
     * failed.
     */
    public final void fail(Exception exception) {
        DeferredState deferredState = this.state;
        Object lock = deferredState.lock;

        synchronized(lock) {
            if (deferredState.done) return;
            deferredState.done = true;
            deferredState.error = exception;
        }

        ((ResultListener)deferredState.listener).onResult(deferredState);
    }
}
