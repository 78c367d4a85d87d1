package common

import app.launcher.ErrorHandler
import app.launcher.ServerErrorHandler

/** Lets the app's error handler deal with an error (tell the user, report it). */
fun ErrorHandler.handle(error: Exception): Boolean = (this as ServerErrorHandler).handleError(error, null)
