package app.launcher

interface DotLoader {
    suspend fun load(request: LoadRequest)
}
