package app.launcher

import java.lang.ref.WeakReference

/** Holds (weakly) the activity that launches requests for results; set while that activity is shown. */
class IconLoader2 {
    @Volatile
    var value: WeakReference<MenuActivity>? = null

    /** Told ([Callback4]) when a launcher activity starts and stops: the clock, the notification settings, the home list. */
    @JvmField val observers = TaskQueue()
    /** The same listeners, under the name some callers use. */
    @JvmField val listeners: TaskQueue = observers

    private var startedCount = 0

    /** A launcher activity started: it launches the requests from now on; every observer's onStart runs when none was shown. */
    fun onStart(activity: MenuActivity) {
        value = WeakReference(activity)
        if (startedCount++ == 0) observers.process { (it as? Callback4)?.onStart() }
    }

    /** A launcher activity stopped: every observer's onStop runs when it was the last one shown. */
    fun onStop(activity: MenuActivity) {
        if (value?.get() === activity) value = null
        if (startedCount > 0 && --startedCount == 0) observers.process { (it as? Callback4)?.onStop() }
    }
}
