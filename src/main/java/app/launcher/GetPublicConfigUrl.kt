package app.launcher

interface GetPublicConfigUrl {
    suspend fun awaitNext()
}
