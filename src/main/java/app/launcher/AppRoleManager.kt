package app.launcher

/** The default launcher presenter's name of the app host that asks the user (in the activity in front). */
typealias AppRoleManager = AppHost

/** Explains the request to become the default home app in a dialog ([dialog] builds it) and waits for the answer. */
suspend fun AppHost.requestRoleHolder(dialog: Any): DialogResult = awaitDialog(dialog)
