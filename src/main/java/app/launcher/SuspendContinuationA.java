/*
 * Resumes SuspendWorker.process: each resume stores the incoming result, sets the top bit of
 * label, and re-enters process with this object as its continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationA extends ContinuationBase {
  public Object result;
  public int label;
  public final SuspendWorker worker;

  public SuspendContinuationA(
      SuspendWorker worker, Continuation<? super SuspendContinuationA> continuation) {
    super(continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return worker.process(null, this);
  }
}
