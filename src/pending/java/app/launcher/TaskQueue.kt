package app.launcher

class TaskQueue {
    val items = mutableListOf<Any?>()
    suspend fun processSuspending(action: suspend (Any?) -> Unit) = items.indices.reversed().forEach { action(items[it]) }
    fun process(action: (Any?) -> Unit) = items.indices.reversed().forEach { action(items[it]) }
    fun remove(target: Any?) { items.remove(target) }
    fun add(element: Any?) { items.add(element) }
    fun addListener(listener: Any?) = add(listener)
    fun post(event: Any?) = process { (event as? ScreenStateChange)?.dispatchTo(it) }
    fun forEachReversed(action: (Any?) -> Unit) = process(action)
}
