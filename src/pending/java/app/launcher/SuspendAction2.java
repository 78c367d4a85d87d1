/*
 * Suspendable two-argument action that waits on an animation. invoke builds a fresh copy through
 * create and runs it, and invokeSuspend hands the state's delay and the animatable to
 * Preconditions.awaitAnimation, returning whatever that returns.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendAction2 extends ContinuationImpl7 implements Function2 {

    public final AnimationState animationState;
    public final ContextProvider2 animatable;

    public SuspendAction2(AnimationState animationState, ContextProvider2 animatable, Continuation completion) {
        super(2, completion);
        this.animationState = animationState;
        this.animatable = animatable;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; each copy reuses the same state and animatable with the
        // new completion.
        SuspendAction2 c = new SuspendAction2(animationState, animatable, completion);
        return c;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendAction2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from a previous step is rethrown here before any waiting starts.
        ResultKt.throwOnFailure(result);
        return Preconditions.awaitAnimation(animationState.delayMillis, this.animatable);
    }
}
