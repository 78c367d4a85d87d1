package app.launcher

/** A pool of permits: [acquire] waits until one is free, [release] gives it back. */
interface PermitPool {
    suspend fun acquire()

    fun release()
}
