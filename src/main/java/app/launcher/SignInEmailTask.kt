package app.launcher

import dralalio.launcher.backend.account.model.SignInRequest
import dralalio.launcher.backend.account.model.UserDataResponse
import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in with the address and the code its verification mail carried (api/sign-in): the account the backend
 * answers with. EmailVerificationException when the backend refuses the code; VeException 0 when the backend cannot
 * be reached, 3 when it failed otherwise.
 */
internal class SignInEmailTask(
    private val environment: UserDataManager,
    private val email: String,
    private val code: String,
) {
    suspend fun invokeSuspend(): InviteCredentials {
        try {
            val url = UrlBuilder().configure(true).addPathSegment("sign-in").build()
            val token = environment.tokenProvider.fetchToken()
            val call = buildPostRequest(environment.httpClient, url, SignInRequest(email, code), SignInRequest.serializer(),
                auth = InviteResponse(token, null))
            val data = JsonBodyParser(UserDataResponse.serializer()).parse(withContext(Dispatchers.IO) { call.execute() })
            return InviteCredentials(data.id, data.email, data.token, null, if (data.pro) MembershipSource.PERSONAL else null)
        } catch (e: HttpException) {
            if (e.statusCode == 400) throw EmailVerificationException(e)
            throw VeException(3, e)
        } catch (e: ServerUnreachableException) {
            throw VeException(0, e)
        } catch (e: ServerConnectionException) {
            throw VeException(3, e)
        }
    }
}
