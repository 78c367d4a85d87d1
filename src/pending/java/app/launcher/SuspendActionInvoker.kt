package app.launcher

suspend fun NotificationGroupCard.SuspendActionInvoker() {
    (source as QuoteResource).load()
}
