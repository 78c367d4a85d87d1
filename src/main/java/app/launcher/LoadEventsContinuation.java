/*
 * Runs a load as a coroutine body: `invoke` makes a fresh continuation for the scope and starts it
 * at once, and the body calls `execute` on the wrapped dispatcher, which must be a `LoadTask`. The
 * result of `execute` is returned as the coroutine's result.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadEventsContinuation extends SuspendLambda implements BinaryFunction {
    public final Dispatcher $wrapped;

    public LoadEventsContinuation(Dispatcher dispatcher, Continuation completion) {
        super(2, completion);
        this.$wrapped = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultChecks.throwOnFailure(result);
        return ((LoadTask) $wrapped).execute();
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the dispatcher carries over to the new instance.
        return new LoadEventsContinuation($wrapped, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadEventsContinuation) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
