/*
 * A one-argument suspend lambda that completes at once with its stored int, boxed as an Integer.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendIntProducer extends SuspendLambda implements Callback {
  public final int value;

  public SuspendIntProducer(int value, Continuation continuation) {
    // Arity 1 matches invoke, which takes only the continuation.
    super(1, continuation);
    this.value = value;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the incoming result carries a failure; otherwise nothing here suspends.
    ResultKt.throwOnFailure(obj);
    return new Integer(value);
  }

  @Override
  public final Object invoke(Object obj) {
    // Each call builds a fresh instance bound to the given continuation and runs it straight away.
    return new SuspendIntProducer(value, (Continuation<? super SuspendIntProducer>) obj)
        .invokeSuspend(Unit.INSTANCE);
  }
}
