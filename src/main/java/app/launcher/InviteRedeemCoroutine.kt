/*
 * Redeems an invite code on the server as an extension of InviteRemote. It rejects emulators,
 * sends the code together with the device's Android ID, and authenticates first when credentials
 * are given. Server failures become InviteAcceptException carrying a specific InviteAcceptError.
 */
package app.launcher

import android.provider.Settings
import dralalio.launcher.backend.invite.model.RedeemInviteCodeRequest
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import okhttp3.HttpUrl

/**
 * Returns normally only after execute completes without throwing ServerConnectionException.
 */
suspend fun InviteRemote.redeem(
    inviteCode: String,
    credentials: InviteCredentials?,
    url: HttpUrl
) {
    // Check if is on emulator
    if (EmulatorCheckConfig.isEmulator()) {
        throw InviteAcceptException(
            InviteAcceptError.IS_ON_EMULATOR,
            "Emulator detected."
        )
    }

    // Get android id
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val body = RedeemInviteCodeRequest(inviteCode, androidId)

    // Without credentials, null is passed to buildPostRequest in place of an authentication
    // response.
    val serverResponse = if (credentials != null) {
        authenticate(
            credentials = credentials
        )
    } else null

    try {
        val file = buildPostRequest(httpClient, url, body, RedeemInviteCodeRequest.serializer(), serverResponse)
        file.execute()
        return
    } catch (e: ServerConnectionException) {
        // Connection errors that are not HTTP errors, and HTTP statuses other than 400, all map to
        // MISC.
        if (e !is HttpException || e.statusCode != 400) {
            // Not a 400 response
            throw InviteAcceptException(
                InviteAcceptError.MISC,
                cause = e
            )
        }

        // Status code 400, check error message
        val inviteAcceptError = when (e.errorMessage) {
            "INVITE_ALREADY_ACCEPTED" -> InviteAcceptError.ALREADY_ACCEPTED
            "INVITE_CODE_NOT_FOUND" -> InviteAcceptError.CODE_NOT_FOUND
            "INVITE_CANT_INVITE_SELF" -> InviteAcceptError.CANT_INVITE_SELF
            else -> InviteAcceptError.MISC
        }
        // A 400 whose message is not one of the three listed also becomes MISC, and the original
        // exception is kept as the cause.
        throw InviteAcceptException(
            inviteAcceptError,
            cause = e
        )
    }
}
