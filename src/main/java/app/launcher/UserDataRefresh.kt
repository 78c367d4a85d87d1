package app.launcher

import dralalio.launcher.backend.account.model.UserDataResponse
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException

/**
 * Asks the backend for the signed-in account's data again (api/user): the account's token is replaced by the fresh
 * one it issues, and the account's Pro follows what the backend says of it (its licences). Nothing is
 * asked while nobody is signed in. VeException 0 when the backend cannot be reached, 3 when it refused.
 */
suspend fun UserDataManager.periodicRefresh() {
    val user = getCurrentUser() ?: return
    try {
        val request = ApiRequestBuilder().apply {
            url = UrlBuilder().configure(true).addPathSegment("user").build()
            attach(InviteResponse(tokenProvider.fetchToken(), user.key))
        }.build()
        val data = httpClient.decode(request, JsonBodyParser(UserDataResponse.serializer())).value
        val membership = if (data.pro) user.membershipSource ?: MembershipSource.PERSONAL else null
        currentUser = InviteCredentials(data.id, data.email, data.token, user.title, membership)
    } catch (e: ServerUnreachableException) {
        throw VeException(0, e)
    } catch (e: ServerConnectionException) {
        throw VeException(3, e)
    }
}
