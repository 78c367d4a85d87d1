package app.launcher

import dralalio.launcher.util.exception.HttpException

/** Asks the backend for a copy of the user's data (a takeout request), and shows its errors. */
interface TakeoutRequester {
    /** Where dialogs about the request are shown. */
    val host: Any

    /** Where failures are reported (an ErrorReporter). */
    val errorReporter: Any?

    /** Sends the request; the answer names the request's id. Throws ServerConnectionException when it fails. */
    suspend fun requestTakeout(): Any

    /** Describes a failed request (the server's error) in the dialog. */
    fun showHttpError(builder: DialogBuilder, message: String, cause: ResponseError, error: HttpException)
}
