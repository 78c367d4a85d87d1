package app.launcher

/** A usage session that an app's launch waits for: its gate tells, once the user decided, whether the launch goes on. */
class ShortcutService(@JvmField val source: Gate) {
    interface Gate {
        suspend fun suspendCheck(): Boolean
    }
}
