package app.launcher

import okhttp3.HttpUrl
import okhttp3.Request

/** Builds a GET request to the backend API, carrying the credentials attached to it. */
class ApiRequestBuilder {
    var url: HttpUrl? = null
    private var credentials: InviteResponse? = null

    /** Sends the request with these credentials. */
    fun attach(credentials: InviteResponse) {
        this.credentials = credentials
    }

    fun build(): Request {
        val builder = Request.Builder().url(checkNotNull(url) { "The url must be set." })
        credentials?.let {
            builder.header("X-App-Token", it.authToken)
            it.serverKey?.let { key -> builder.header("Authorization", "Bearer $key") }
        }
        return builder.build()
    }
}
