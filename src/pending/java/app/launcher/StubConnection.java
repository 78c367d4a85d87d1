/*
 * Binder interface wrapper whose constructor passes its binder, descriptor and value straight to
 * BinderInterfaceBase.
 */
package app.launcher;

import android.os.IBinder;

public final class StubConnection extends BinderInterfaceBase implements DispatchTarget {
   public StubConnection(IBinder binder, String descriptor, int value) {
      super(binder, descriptor, value);
   }

   @Override
   public final void dispatch() {
      throw null;
   }
}
