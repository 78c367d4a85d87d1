package app.launcher

/** Tells whether the device is online and checks that the backend answers. */
interface ConnectionManager {
    fun isConnected(): Boolean

    /** Throws a ServerConnectionException (an HttpException when the backend answered with an error) if it cannot be reached. */
    suspend fun checkConnection()

    fun reportError(error: Throwable)
}
