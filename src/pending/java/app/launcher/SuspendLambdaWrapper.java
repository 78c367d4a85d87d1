/*
 * Continuation frame for SimilarAppsRepository.checkSimilarAppsVersion. On resumption it stores
 * the result, flags itself, and calls that method again with itself so the method can continue.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaWrapper extends ContinuationImpl {
    public Integer label;
    public SimilarAppsRepository owner;
    public Object result;
    public int resultFlags;
    public ErrorLogger scope;
    public final SimilarAppsRepository lookup;

    public SuspendLambdaWrapper(SimilarAppsRepository repository, Continuation completion) {
        super(completion);
        this.lookup = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they
        // were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.lookup.checkSimilarAppsVersion(this);
    }
}
