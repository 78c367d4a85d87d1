package dralalio.launcher.invite

/** An invite could not be accepted or redeemed: why (the server's answer, or the device) and the failure behind it. */
class InviteAcceptException(
    @JvmField val reason: Reason,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message ?: reason.name, cause) {
    enum class Reason {
        REDEMPTION_FULL,
        USER_ALREADY_HAS_PRO,
        IS_ON_EMULATOR,
        ALREADY_ACCEPTED,
        CODE_NOT_FOUND,
        CANT_INVITE_SELF,
        MISC;

        /** The names the referrer's check and the accepting of a link give the server's answers. */
        companion object {
            val ALREADY_REDEEMED = ALREADY_ACCEPTED
            val INVALID_CODE = CODE_NOT_FOUND
            val BAD_REQUEST_WRONG_INVITATION = CODE_NOT_FOUND
            val OWNER = CANT_INVITE_SELF
            val USER_TRIED_TO_ACCEPT_OWN_INVITE = CANT_INVITE_SELF
            val BAD_REQUEST_UNKNOWN = MISC
        }
    }
}
