/*
 * Base for components that listen for broadcasts. Subclasses supply the filter and the handling,
 * while register and unregister attach and detach one shared receiver on the context.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ReceiverRegistrar extends CacheLock {
   public final ErrorCodes receiver;

   public ReceiverRegistrar(Context context, Listener listener) {
      super(context, listener);
      this.receiver = new ErrorCodes(5, this);
   }

   public abstract void onReceive(Intent intent);

   public abstract IntentFilter createFilter();

   @Override
   public final void register() {
      TraceTags.begin();
      int traceLevel = TraceLevel.APP;
      // The filter is built anew on every register call.
      IntentFilter filter = this.createFilter();
      this.context.registerReceiver(this.receiver, filter);
   }

   @Override
   public final void unregister() {
      TraceTags.begin();
      int traceLevel = TraceLevel.APP;
      // Must follow a matching register, because Context.unregisterReceiver throws
      // IllegalArgumentException for a receiver that is not registered.
      this.context.unregisterReceiver(this.receiver);
   }
}
