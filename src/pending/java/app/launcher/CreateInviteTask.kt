package app.launcher

import dralalio.launcher.backend.invite.model.CreatedInvitation
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException

suspend fun CreateInviteTask(
    InviteClient: InviteClient,
    Credentials: InviteCredentials
): String {

    val url = InviteRequest().apply {
        applyApiBase(true)
        path("invite")
        path("create")
    }.build()

    val authenticated = InviteClient.remote.authenticate(Credentials)

    // Only failures of the request itself are wrapped
    try {
        val deserializer = InviteSerializerBridge(CreatedInvitation.serializer())
        val httpClient = InviteClient.httpClient
        val request = RequestBuilder()
        request.url = url
        request.method("POST", ByteRequestBody(0, 0, null, ByteArray(0)))
        request.applyAuth(authenticated)
        return httpClient.execute(request.build(), deserializer).link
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
