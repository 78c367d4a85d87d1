/*
 * Builds the invite-creation URL, authenticates with the given credentials, then sends an empty
 * POST and returns the link from the decoded CreatedInvitation response. Any
 * ServerConnectionException raised by the request is rethrown wrapped in InviteCreateException.
 */
package app.launcher

import dralalio.launcher.backend.invite.model.CreatedInvitation
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CreateInviteTask(
    InviteClient: InviteClient,
    Credentials: InviteCredentials
): String {

    // Path segments are appended in order, so the path ends in invite/create.
    val url = UrlBuilder().apply {
        configure(true)
        addPathSegment("invite")
        addPathSegment("create")
    }.build()

    val authenticated = InviteClient.remote.authenticate(Credentials)

    // Only failures of the request itself are wrapped
    try {
        val deserializer = JsonBodyParser(CreatedInvitation.serializer())
        val httpClient = InviteClient.remote.httpClient
        val request = ApiRequestBuilder()
        request.url = url
        // The request carries a zero-length body, so the POST sends no payload.
        request.method("POST", ByteArray(0).toRequestBody())
        request.attach(authenticated)
        // Only the link field of the parsed response is returned; its other fields are discarded.
        return httpClient.decode(request.build(), deserializer).value.link
    } catch (serverConnectionException: ServerConnectionException) {
        when {
            serverConnectionException is HttpException && serverConnectionException.statusCode == 403 -> {
                throw InviteCreateException(serverConnectionException);
            } ;
            else -> {
                throw InviteCreateException(serverConnectionException);
            }
        }
    }
}
