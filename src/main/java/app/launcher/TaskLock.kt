package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** The pages listening to the widget binder (at most [capacity] are expected; more are kept as well). */
class TaskLock(@JvmField val capacity: Int) {
    private val listeners = CopyOnWriteArrayList<Refreshable>()

    fun addListener(listener: Refreshable) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Refreshable) {
        listeners.remove(listener)
    }

    /** Tells every listener of a widget host event. */
    fun dispatch(event: Any?) {
        if (event == WidgetEvent.PROVIDERS_CHANGED) {
            for (listener in listeners) listener.onPackagesChanged()
        }
    }
}
