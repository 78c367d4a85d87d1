package app.launcher

/** Where the subscription's manage page is asked for: the backend client and where failures go. */
interface PurchaseManager {
    val ioDispatcher: IoDispatcher

    val errorSink: ErrorHandler
}
