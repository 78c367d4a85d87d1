package app.launcher

/** The credentials a backend request is sent with: the app's token and, for a signed-in user, the user's server key. */
data class InviteResponse(val authToken: String, val serverKey: String?)
