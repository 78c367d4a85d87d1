package app.launcher

interface AppPresenter {
    val contentSource: Any?

    fun remove(request: ContentRequest)

    fun updateState(request: ContentRequest, screenType: ScreenType?)
}
