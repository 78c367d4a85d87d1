package app.launcher

interface ListContentInfo {
    fun resolve(result: Any?): Any?
}
