package app.launcher

class AsyncContentRequest(
    @JvmField val contentSource: Any?,
    @JvmField val listConfig: ListConfig,
    @JvmField val onResult: (Any?) -> Unit,
) : ContentRequest {
    override var enabled: Boolean = true
}
