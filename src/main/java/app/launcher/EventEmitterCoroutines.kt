package app.launcher

/** Waits for what a feature needs before it goes on. */
object EventEmitterCoroutines {
    /** Asks for usage access when the app lacks it; true once it is granted. */
    suspend fun awaitAvailable(permissions: AppContext2): Boolean =
        permissions.isGranted() || permissions.requestPermission()
}
