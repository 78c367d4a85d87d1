package app.launcher

interface AppStarter {
    suspend fun refresh()
}
