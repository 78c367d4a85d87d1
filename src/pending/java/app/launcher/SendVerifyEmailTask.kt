package app.launcher

import dralalio.launcher.backend.account.model.VerifyEmailRequest
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException

internal class SendVerifyEmailTask(
    private val environment: UserDataManager,
    private val email: String,
    private val tags: List<CategoryBinding>,
    private val notify: Boolean,
) {
    suspend fun invokeSuspend() {
        try {
            val client = environment.sessionStore
            val urlBuilder = ApiUrlBuilder()
            applyApiBaseUrl(urlBuilder)
            urlBuilder.appendPath("verify-email")
            val url = urlBuilder.build()
            val request = VerifyEmailRequest(email, tags, notify)
            val serializer = VerifyEmailRequest.serializer()
            val token = environment.authRepository.fetchToken()
            val call = createAuthorizedRequest(
                client,
                url,
                request,
                serializer,
                authorization = AuthToken(token),
            )
            enqueueDeferredMutation(environment.sessionStore, call, ResponseCallback(0))
        } catch (e: ServerUnreachableException) {
            throw VeException(0, e)
        } catch (e: ServerConnectionException) {
            throw VeException(3, e)
        }
    }
}
