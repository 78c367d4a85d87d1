package app.launcher

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

/** Builds a request to the backend: its URL, its method (GET unless set) and the credentials it carries. */
class ApiRequestBuilder {
    var url: HttpUrl? = null
    private var method = "GET"
    private var body: RequestBody? = null
    private var credentials: InviteResponse? = null

    fun method(method: String, body: RequestBody?) {
        this.method = method
        this.body = body
    }

    /** Sends the request with these credentials (none: an anonymous request). */
    fun attach(credentials: InviteResponse?) {
        this.credentials = credentials
    }

    fun build(): Request {
        val builder = Request.Builder().url(checkNotNull(url) { "The url must be set." }).method(method, body)
        credentials?.applyTo(builder)
        return builder.build()
    }
}
