/*
 * Resumes SuspendDispatcher.dispatch: each resume stores the incoming result, sets the top bit of
 * label, and re-enters dispatch with this object as its continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationB extends ContinuationBase {
  public Object result;
  public int label;
  public final SuspendDispatcher worker;

  public SuspendContinuationB(
      SuspendDispatcher worker, Continuation<? super SuspendContinuationB> continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return worker.dispatch(null, this);
  }
}
