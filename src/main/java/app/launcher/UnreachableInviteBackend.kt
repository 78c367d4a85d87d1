package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.util.exception.ServerConnectionException

/**
 * Stand-in for the maker's invite backend, which cannot be reached from here: accepting or creating an invite fails as
 * an unreachable server does. The accepted invite is remembered on the device, as the purchase screen reads it.
 */
class UnreachableInviteBackend(
    override val config: Marker8,
    private val preferences: SharedPreferences,
) : InviteRepository {
    override suspend fun resolveInviteCode(): String? = null

    override suspend fun submitInvite(user: UserAccount?, link: String) {
        throw InviteAcceptException(InviteAcceptException.Reason.BAD_REQUEST_UNKNOWN, "the invite backend cannot be reached",
            ServerConnectionException("the invite backend cannot be reached", null))
    }

    override fun saveAcceptedInvite(link: String) {
        preferences.edit().putString("dralalio.launcher.key.ACCEPTED_INVITE", link).apply()
    }

    override suspend fun createInvite(user: UserAccount): String =
        throw InviteCreateException(ServerConnectionException("the invite backend cannot be reached", null))
}
