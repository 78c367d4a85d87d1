package app.launcher

import android.content.Context
import okhttp3.OkHttpClient

/** Sends the invite requests: the HTTP client they go through, and the credentials a signed-in account sends. */
class InviteRemote(
    @JvmField val context: Context,
    @JvmField val httpClient: OkHttpClient,
    private val tokens: HttpRequests,
) {
    /** The credentials of the account's requests: the app's token and the account's. */
    suspend fun authenticate(credentials: InviteCredentials): InviteResponse =
        InviteResponse(tokens.fetchToken(), credentials.key)

    suspend operator fun invoke(credentials: InviteCredentials): InviteResponse = authenticate(credentials)
}
