/*
 * Kotlin suspend lambda that takes a Context. Its body only passes the incoming result to
 * throwOnFailure and then returns null. Each invoke builds a fresh instance through create and
 * runs invokeSuspend on it once with Unit, instead of reusing this object.
 */
package app.launcher;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContextCoroutine extends SuspendLambda implements SuspendFunction {
    public ContextCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives: the Context and the
        // continuation.
        return new ContextCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextCoroutine contextCoroutine = (ContextCoroutine) create((Context) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contextCoroutine.invokeSuspend(unit);
        return null;
    }
}
