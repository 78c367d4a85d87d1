package dralalio.launcher.invite

/** An invite could not be accepted or redeemed: why (the server's answer, or the device) and the failure behind it. */
class InviteAcceptException(
    @JvmField val reason: Reason,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message ?: reason.name, cause) {
    enum class Reason {
        ALREADY_REDEEMED,
        REDEMPTION_FULL,
        INVALID_CODE,
        OWNER,
        USER_ALREADY_HAS_PRO,
        USER_TRIED_TO_ACCEPT_OWN_INVITE,
        BAD_REQUEST_WRONG_INVITATION,
        BAD_REQUEST_UNKNOWN,
        IS_ON_EMULATOR,
        ALREADY_ACCEPTED,
        CODE_NOT_FOUND,
        CANT_INVITE_SELF,
        MISC,
    }
}
