/*
 * Continuation frame for IconPackLoader.load. It records the resumed outcome, flags state, and
 * re-enters load with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationRunner extends ResumableFrame {
  public Object result;
  public IconPackLoader spilledLoader;
  public int state;

  public final IconPackLoader receiver;
  public ContinuationRunner(IconPackLoader host, Continuation n) {

    super(n);
    this.receiver = host;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    state |= 0x80000000;
    return IconPackLoader.load(null, this.receiver, null, this);
  }
}
