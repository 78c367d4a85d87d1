package app.launcher

/** The colours an app's Anycons icon is drawn in. */
interface LayerProvider {
    suspend fun get(app: Callback?): Canvas2
}
