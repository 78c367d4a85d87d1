/*
 * Runs a suspendable action that queues one message task and runs it inside a locked database
 * transaction, then returns the shared empty result.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LockedMessageAction extends SuspendLambda implements TwoArgFunction {
    public final ActionOwner owner;
    public final String message;

    public LockedMessageAction(ActionOwner owner, String message, CoroutineContinuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionOwner actionOwner = this.owner;
        // The owner's holder must yield a ResolvedState, or this cast throws.
        ResolvedState rs = (ResolvedState) actionOwner.holder.get();
        LocalDatabase database = rs.holder;
        database.lock();
        TaskQueueHolder tq = rs.queue;
        // The task comes from the queue's pool, and the outer finally always hands it back through
        // finish, even when begin, run or commit throws.
        QueuedTask t = tq.obtainTask();
        t.enqueue(1, this.message);
        try {
            database.begin();
            try {
                t.run();
                database.commit();
            } finally {
                database.release();
            }
        } finally {
            tq.finish(t);
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Builds a fresh copy with the same owner and message, so each call runs with its own
        // continuation.
        return new LockedMessageAction(owner, message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the action to completion at once and ignores what invokeSuspend returns, so callers
        // always get VoidResult.
        LockedMessageAction msgAction = (LockedMessageAction) create((TaskScope) obj, (CoroutineContinuation) obj2);
        VoidResult result = VoidResult.INSTANCE;
        msgAction.invokeSuspend(result);
        return result;
    }
}
