package app.launcher

interface DefaultRepository {
    suspend fun readAll()
}
