/*
 * Finds an invite code in the install referrer, checks it with the server and caches the outcome
 * in shared preferences so the referrer is read only once. resolveInviteCode drives this, using
 * verifyInviteCode and savePendingInvite; submitInvite later redeems the code against the accept
 * endpoint and logs it. A stored empty string means a check already ran and found nothing usable.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import common.ReferrerProvider
import dralalio.launcher.niagarald.AccountStore
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.play_store.ReferrerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteClient(
    val remote: InviteRemote,
    val context: Context,
    val appScope: AppScope,
    val analytics: Analytics,
    val referrerClient: ReferrerProvider,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    val launcherProvider: AccountStore,
) : Dialogs {
    suspend fun resolveInviteCode(): String? {
        // The feature flag gates everything, including the cached value; a missing flag counts as
        // off.
        if (remoteConfig.get<Boolean>("allow_accepting_invites") != true) {
            return null
        }

        val pendingInviteCode = prefs.getString(PREF_PENDING_INVITE_CODE, null)
        if (pendingInviteCode != null) {
            // A cached empty string returns null without reading the referrer again.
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
            // These four rejections yield null, which is then cached as empty so the code is not
            // retried.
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
            // Referrer failures are logged and not cached, so the next call tries again.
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

    suspend fun verifyInviteCode(credentials: InviteCredentials?, inviteCode: String) {
        val urlBuilder = UrlBuilder()
        urlBuilder.configure(true)
        urlBuilder.addPathSegment("invite")
        urlBuilder.addPathSegment("check")
        val url = urlBuilder.build()
        withContext(Dispatchers.IO) {
            // The check endpoint uses the same redeem call as acceptance; errors from the call
            // propagate to the caller.
            remote.redeem(inviteCode, credentials, url)
        }
    }

    fun savePendingInvite(inviteCode: String) {
        val currentInvite = prefs.getString(PREF_PENDING_INVITE_CODE, null)
        if (currentInvite == inviteCode) {
            return
        }
        // The pending event fires only when a real code is the first value ever stored, not when
        // it replaces an empty marker.
        if (currentInvite == null && inviteCode != "") {
            analytics.logEvent("invite_accepting_pending")
        }
        prefs.edit { putString(PREF_PENDING_INVITE_CODE, inviteCode) }
    }

    suspend fun submitInvite(credentials: InviteCredentials?, inviteCode: String) {
        val urlBuilder = UrlBuilder()
        urlBuilder.configure(true)
        urlBuilder.addPathSegment("invite")
        urlBuilder.addPathSegment("accept")
        val url = urlBuilder.build()
        withContext(Dispatchers.IO) {
            remote.redeem(inviteCode, credentials, url)
        }
        // Logged only after the remote call returns without throwing.
        analytics.logEvent("invite_accepted")
    }

    companion object {
        private const val PREF_PENDING_INVITE_CODE = "dralalio.launcher.key.PENDING_INVITE_CODE"
    }
}
