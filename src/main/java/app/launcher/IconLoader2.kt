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

    /** A launcher activity started: every observer's onStart runs. */
    fun onStart() = observers.process { (it as? Callback4)?.onStart() }

    /** The launcher activity stopped: every observer's onStop runs. */
    fun onStop() = observers.process { (it as? Callback4)?.onStop() }
}
