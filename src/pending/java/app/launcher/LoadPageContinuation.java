/*
 * Coroutine body that emits a DotResult carrying the page index to the icon resolver through
 * FlowCollectorUtilsKt.emit. create copies the resolver and page index into a new instance bound
 * to the given continuation, and invoke runs that instance at once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPageContinuation extends SuspendLambda implements SuspendFunction {
    public final IconResolver iconResolver;
    public final int pageIndex;

    public LoadPageContinuation(IconResolver iconResolver, int i, Continuation continuation) {
        super(2, continuation);
        this.iconResolver = iconResolver;
        this.pageIndex = i;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.N9sxAzNwGhRDcBZ4yqr(obj);
        DotResult dotResult = new DotResult(this.pageIndex);
        // Whatever emit returns becomes this body's result.
        return FlowCollectorUtilsKt.emit(this.iconResolver, dotResult, null, false, 2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPageContinuation(this.iconResolver, this.pageIndex, continuation);
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // Unlike a wrapper that always yields Unit, invoke returns invokeSuspend's value, passing
        // the emit result back to the caller.
        return ((LoadPageContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
