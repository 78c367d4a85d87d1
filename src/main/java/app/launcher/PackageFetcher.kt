package app.launcher

import dralalio.launcher.backend.categories.model.AppCategorization

/** Asks the backend what it knows of apps' packages (api/app-categories/<package>), with the app's token. */
class PackageFetcher(private val backend: IoDispatcher) {
    /**
     * The package's category, the apps like it and the apps to fall back on (blocking: call it off the main thread).
     * HttpException 404 when the backend knows nothing of the package; other ServerConnectionExceptions when it can't
     * be asked.
     */
    suspend fun fetchAppInfo(packageName: String): AppCategorization {
        val request = ApiRequestBuilder().apply {
            url = UrlBuilder().configure(true).addPathSegment("app-categories").addPathSegment(packageName).build()
            attach(InviteResponse(backend.tokenProvider.fetchToken(), null))
        }.build()
        return JsonBodyParser(AppCategorization.serializer()).parse(backend.httpClient.send(request))
    }
}
