package app.launcher

/** The credentials of a request on behalf of an account: the app's token and the account's id. */
data class RequestAuth(val token: String, val accountId: String)
