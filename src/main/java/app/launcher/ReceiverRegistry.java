/*
 * Static helper that passes receiver, filter, permission string, handler and flags unchanged to
 * the five-argument Context.registerReceiver and returns its Intent result.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistry {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int flags) {
        return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, flags);
    }
}
