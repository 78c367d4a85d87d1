package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

// Context helpers the Kotlin trackers call as top-level functions.

/** Registers a receiver not exported to other apps (ContextApiHelper with the "not exported" flag). */
fun registerReceiverCompat(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    handler: Handler?,
): Intent? = ColorFilter2.registerReceiver(context, receiver, filter, handler)

/** The system service of the given type. */
fun <T : Any> getService(context: Context, type: Class<T>): T? = context.getSystemService(type)
