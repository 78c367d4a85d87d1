/*
 * Holds the suspended state of CacheHolder.reportAnalyticsTitle: the text sequence and owner kept
 * across suspension points, plus its label counter and last result.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public CharSequence sequence;
    public CacheHolder owner;
    public final CacheHolder delegate;
    public int suspendState;
    public Object result;

    public SuspendContinuation4(CacheHolder delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that reportAnalyticsTitle treats this call as a resume of this
        // continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.delegate.reportAnalyticsTitle(this);
    }
}
