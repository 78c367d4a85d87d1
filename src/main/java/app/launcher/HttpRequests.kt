package app.launcher

/** Gives the app token the backend's authenticated requests carry. */
interface HttpRequests {
    /** The app's token, fetched from the backend when there is none or it has expired. */
    suspend fun fetchToken(): String
}
