package app.launcher

/**
 * The invites of the Niagara account: the code the user was invited with, accepting one, and creating one to share.
 * Backend calls; InviteAcceptException / InviteCreateException when they fail.
 */
interface InviteRepository : Dialogs {
    /** The remote configuration the invite flows check (e.g. allow_accepting_invites). */
    val config: Marker8

    /** The invite code the app was installed with (pending until accepted), or null. */
    suspend fun resolveInviteCode(): String?

    /** Accepts the invite of the link for the user (null: not signed in). */
    suspend fun submitInvite(user: UserAccount?, link: String)

    /** Remembers the invite accepted, so the purchase screen offers its reward. */
    fun saveAcceptedInvite(link: String)

    /** Creates an invite of the user to share; returns its link. */
    suspend fun createInvite(user: UserAccount): String
}
