/*
 * Wraps a Continuation so it can also act as a Subscriber: resumption and context go straight to
 * the delegate, getCallbackHolder returns the stored holder, and asSubscriber exposes the delegate
 * only when it is itself a Subscriber.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ListenerWrapper implements Continuation, Subscriber {
    public final Continuation delegate;
    public final ReaderOperations callbackHolder;

    public ListenerWrapper(Continuation delegate, ReaderOperations callbackHolder) {
        this.delegate = delegate;
        this.callbackHolder = callbackHolder;
    }

    /** Tells the listener of the value a task completes with. */
    public ListenerWrapper(Listener listener) {
        this(new Continuation() {
            @Override
            public CoroutineContext getContext() {
                // No dispatcher or job, so the listener runs on whatever thread resumes this
                // continuation.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // The second argument is always false here, and this constructor leaves
                // callbackHolder null.
                listener.onChanged(result, false);
            }
        }, null);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    /** The wrapped continuation's context. */
    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final ReaderOperations getCallbackHolder() {
        return callbackHolder;
    }

    @Override
    public final Subscriber asSubscriber() {
        Continuation delegate = this.delegate;
        // Null when the delegate, such as the listener adapter above, is not a Subscriber.
        return delegate instanceof Subscriber ? (Subscriber) delegate : null;
    }
}
