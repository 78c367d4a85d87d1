package app.launcher

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Tells a Callback4 when the lifecycle it observes starts and stops (the app's, for home list presenters). */
class Callback4Observer(private val callback: Callback4) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = callback.onStart()

    override fun onStop(owner: LifecycleOwner) = callback.onStop()
}
