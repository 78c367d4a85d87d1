package app.launcher

/** The signed-in account together with the title it was given (shown once). */
data class UserWithTitle(@JvmField val user: InviteCredentials, @JvmField val title: String)
