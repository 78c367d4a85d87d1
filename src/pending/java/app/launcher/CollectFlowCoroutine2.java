/*
 * A two-argument suspend lambda that, when run, looks up the IconPackRepository in the shared
 * service registry and feeds its pages into the given FlowCollector. invoke builds a fresh
 * instance through create and then starts it with Unit as the resume value.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CollectFlowCoroutine2 extends SuspendLambda implements SuspendFunction {
    public final CacheHolder holder;
    public final FlowCollector collector;

    public CollectFlowCoroutine2(CacheHolder holder, FlowCollector flowCollector, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before any lookup starts.
        ResultKt.throwOnFailure(obj);

        MemberProvider service = MemberProvider.get();
        // Returns collect's own result, which may be the suspended marker. The repository is
        // looked up by class key each time the body runs.
        return FlowCollectorUtilsKt.collect(((ConfigProvider) (IconPackRepository) service.registry.locator.get(null, ClassKey.of(IconPackRepository.class), null)).getPages(), this.collector, null, false, 4);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies holder and collector into a new instance bound to the given continuation.
        return new CollectFlowCoroutine2(this.holder, this.collector, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectFlowCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
