/*
 * Static wrappers over Context calls, one that starts a foreground service and one that registers
 * a broadcast receiver with flags.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ContextApiHelper {
   public static ComponentName startForegroundService(Context context, Intent intent) {
      return context.startForegroundService(intent);
   }

   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
      // Flag 4 with no permission given registers with the default permission.
      if((flags & 4) != 0 && permission == null) {
         return context.registerReceiver(receiver, filter, ColorFilter2.getPermission(context), handler);
      }

      // Only bit 0 of flags is passed on: flags 5 with a permission passes 1, and flags 6 passes
      // 0.
      return context.registerReceiver(receiver, filter, permission, handler, flags & 1);
   }
}
