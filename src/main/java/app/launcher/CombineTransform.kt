package app.launcher

/** Emits the latest values of the combined flows, as a list, whenever one of them changed. */
class CombineTransform(@JvmField val kind: Int, private val state: Any?) {
    suspend fun transform(collector: SuspendAction, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
