package app.launcher

/** The error handler that shows a failure in a dialog with a title (reportError). */
typealias ErrorDialogHandler = ServerErrorHandler
