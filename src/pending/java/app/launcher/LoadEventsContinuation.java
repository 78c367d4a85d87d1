package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadEventsContinuation extends CoroutineBlock implements BinaryFunction {
    public final Dispatcher $wrapped;

    public LoadEventsContinuation(Dispatcher dispatcher, TaskContinuation completion) {
        super(2, completion);
        this.$wrapped = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        return ((LoadTask) $wrapped).execute();
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation completion) {
        return new LoadEventsContinuation($wrapped, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadEventsContinuation) create((TaskScope) scope, (TaskContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
