package app.launcher

/** What a cancelled wait leaves behind, by kind: 1 takes a pin's listener (extra) off the shortcut model's pending handlers. */
class ViewClickListener(private val owner: Any, private val kind: Int, private val extra: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (owner as FlowRunner).database.pendingHandlers.remove(extra)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
