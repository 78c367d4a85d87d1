/*
 * Posts a verify-email request with the email, tags and notify flag, authenticated by a token
 * fetched just before the call. The two server connection exceptions are rethrown as coded
 * VeExceptions.
 */
package app.launcher

import dralalio.launcher.backend.account.model.VerifyEmailRequest
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendVerifyEmailTask(
    private val environment: UserDataManager,
    private val email: String,
    private val tags: List<String>,
    private val notify: Boolean,
) {
    suspend fun invokeSuspend() {
        try {
            val client = environment.httpClient
            val urlBuilder = UrlBuilder()
            urlBuilder.configure(true)
            urlBuilder.addPathSegment("verify-email")
            val url = urlBuilder.build()
            val request = VerifyEmailRequest(email, tags, notify)
            val serializer = VerifyEmailRequest.serializer()
            // A token is fetched on every run, so no token is kept between requests.
            val token = environment.tokenProvider.fetchToken()
            val call = buildPostRequest(
                client,
                url,
                request,
                serializer,
                auth = InviteResponse(token, null),
            )
            // Only the blocking execute runs on the IO dispatcher. Its response is discarded, so
            // success just means nothing was thrown.
            withContext(Dispatchers.IO) { call.execute() }
        } catch (e: ServerUnreachableException) {
            throw VeException(0, e)
        } catch (e: ServerConnectionException) {
            throw VeException(3, e)
        }
    }
}
