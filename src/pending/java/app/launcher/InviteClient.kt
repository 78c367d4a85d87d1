package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.play_store.ReferrerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteClient(
    val remote: InviteRemote,
    val context: Context,
    val dialogs: Dialogs,
    val analytics: Analytics,
    val referrerClient: ReferrerClient,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val launcherProvider: LauncherProvider,
) : InviteService {
    suspend fun resolveInviteCode(): String? {
        if (remoteConfig.get<Boolean>("allow_accepting_invites") != true) {
            return null
        }

        val pendingInviteCode = prefs.getString(PREF_PENDING_INVITE_CODE, null)
        if (pendingInviteCode != null) {
            return pendingInviteCode.takeIf { it != "" }
        }

        val inviteCode = try {
            referrerClient.getReferrerDetails()?.let { details ->
                details.parameters["invite"]?.let { inviteCode ->
                    val currentUser = launcherProvider.getCurrentUser()
                    verifyInviteCode(currentUser, inviteCode)
                    inviteCode
                }
            }
        } catch (e: InviteAcceptException) {
            when (e.reason) {
                InviteAcceptException.Reason.ALREADY_REDEEMED,
                InviteAcceptException.Reason.REDEMPTION_FULL,
                InviteAcceptException.Reason.INVALID_CODE,
                InviteAcceptException.Reason.OWNER,
                -> null
                // Any other rejection leaves the stored state untouched.
                else -> return null
            }
        } catch (e: ReferrerException) {
            ExceptionLogger.logException(e)
            return null
        }

        // An empty string records that the referrer was checked without a usable code.
        if (inviteCode == null) {
            savePendingInvite("")
        } else {
            require(inviteCode != "")
            savePendingInvite(inviteCode)
        }

        return inviteCode
    }

    suspend fun verifyInviteCode(credentials: LauncherCredentials, inviteCode: String) {
        val urlBuilder = UrlBuilder()
        configureApiUrl(urlBuilder, true)
        urlBuilder.addPathSegment("invite")
        urlBuilder.addPathSegment("check")
        val url = urlBuilder.build()
        withContext(Dispatchers.IO) {
            remote.sendInviteCode(url, credentials, inviteCode)
        }
    }

    fun savePendingInvite(inviteCode: String) {
        val currentInvite = prefs.getString(PREF_PENDING_INVITE_CODE, null)
        if (currentInvite == inviteCode) {
            return
        }
        if (currentInvite == null && inviteCode != "") {
            analytics.logEvent("invite_accepting_pending")
        }
        prefs.edit { putString(PREF_PENDING_INVITE_CODE, inviteCode) }
    }

    suspend fun submitInvite(credentials: LauncherCredentials, inviteCode: String) {
        val urlBuilder = UrlBuilder()
        configureApiUrl(urlBuilder, true)
        urlBuilder.addPathSegment("invite")
        urlBuilder.addPathSegment("accept")
        val url = urlBuilder.build()
        withContext(Dispatchers.IO) {
            remote.sendInviteCode(url, credentials, inviteCode)
        }
        analytics.logEvent("invite_accepted")
    }

    companion object {
        private const val PREF_PENDING_INVITE_CODE = "dralalio.launcher.key.PENDING_INVITE_CODE"
    }
}
