package app.launcher

class TaskQueue {
    /**
     * Duplicates are kept. remove drops only the first equal entry.
     */
    val items = mutableListOf<Any?>()
    /**
     * Walks indices last to first over a range fixed at the start. A listener may remove itself
     * without others being skipped, and entries added during a pass are not visited.
     */
    @JvmName("process")
    suspend fun processSuspending(action: suspend (Any?) -> Unit) = items.indices.reversed().forEach { action(items[it]) }
    fun process(action: (Any?) -> Unit) = items.indices.reversed().forEach { action(items[it]) }
    fun remove(target: Any?) { items.remove(target) }
    fun add(element: Any?) { items.add(element) }
    fun addListener(listener: Any?) = add(listener)
    /** Adds the listener (the form the purchase screen calls). */
    fun register(listener: Any?) = add(listener)
    /** Removes the listener (the form the purchase screen calls). */
    fun unregister(listener: Any?) = remove(listener)
    /**
     * Events that are not ScreenStateChange reach no listener.
     */
    fun post(event: Any?) = process { (event as? ScreenStateChange)?.dispatchTo(it) }
    fun forEachReversed(action: (Any?) -> Unit) = process(action)

    /** The listeners themselves, for callers that walk them (the same list as [items]). */
    @JvmField val listeners: ArrayList<Any?> = items as ArrayList<Any?>

    /**
     * Tells every listener, newest first, of [event]: an event that is a function is run on each listener, a clock
     * tick reaches each [TimeListener], any other event is handed to the listeners that are functions.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(event: Any?) = process { listener ->
        when (event) {
            is Function1<*, *> -> (event as (Any?) -> Any?).invoke(listener)
            is TimeTickEvent -> (listener as? TimeListener)?.onTimestamp(event.timeMillis)
            else -> (listener as? Function1<Any?, Any?>)?.invoke(event)
        }
    }
}
