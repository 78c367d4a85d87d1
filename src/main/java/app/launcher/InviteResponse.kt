package app.launcher

import okhttp3.Request

/**
 * The credentials a request to the account API is sent with: the app's token, and the account's token when a user is
 * signed in.
 */
data class InviteResponse(val authToken: String, val serverKey: String?) {
    /** Puts the credentials in the request's headers. */
    fun applyTo(request: Request.Builder) {
        request.header("X-Niagara-APIToken", authToken)
        serverKey?.let { request.header("X-Niagara-UserToken", it) }
    }
}
