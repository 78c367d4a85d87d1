/*
 * A suspend lambda bound to a FeedManager. It resets the manager's item store cache, then returns
 * a summary of the store's sorted items.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class VoteSummaryCoroutine extends SuspendLambda implements SuspendFunction {
    public final FeedManager feedManager;

    public VoteSummaryCoroutine(FeedManager feedManager, Continuation continuation) {
        super(2, continuation);
        this.feedManager = feedManager;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a fresh instance tied to the given continuation and runs its body
        // right away with Unit.
        return ((VoteSummaryCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only feedManager is carried over; the scope argument is not stored.
        return new VoteSummaryCoroutine(this.feedManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        FeedManager feedManager = this.feedManager;
        ((ItemStore) feedManager.dispatcher).invalidateCache();
        // The summary is returned directly; the body never suspends.
        return FocusUtils.summarize((Iterable) ((ItemStore) feedManager.dispatcher).getSortedItems());
    }
}
