/*
 * Coroutine body that takes a Context as its input and completes at once with a DotResult holding
 * the grey_100 color resolved from that context. create builds a fresh instance carrying the
 * argument, and invoke runs that instance with Unit, so the body never suspends.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadColorCoroutine extends SuspendLambda implements SuspendFunction {
    public Object input;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the context is read.
        ResultKt.throwOnFailure(result);
        Context context = (Context) this.input;
        DotResult.Companion.getClass();
        return new DotResult(ColorFilter2.getColor(context, R.color.grey_100));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 matches invoke taking the context and the continuation.
        LoadColorCoroutine coroutine = new LoadColorCoroutine(2, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadColorCoroutine) create((Context) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadColorCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
