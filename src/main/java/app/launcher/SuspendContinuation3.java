/*
 * Continuation for BluetoothMediaPresenter.checkBluetoothPermission. On resume it saves the
 * incoming result, sets the sign bit of suspendFlags, and calls that method again with itself so
 * the method can continue.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase {
   public int suspendFlags;
   public BluetoothMediaPresenter job;
   public Object result;
   public final BluetoothMediaPresenter coroutine;

   public SuspendContinuation3(BluetoothMediaPresenter function2, Continuation continuation) {
      super(continuation);
      this.coroutine = function2;
   }

   @Override
   public final Object invokeSuspend(Object result2) {
      this.result = result2;
      // flags this continuation as resumed
      this.suspendFlags = Integer.MIN_VALUE | this.suspendFlags;
      Object ret = coroutine.checkBluetoothPermission(this);

      return ret;
   }
}
