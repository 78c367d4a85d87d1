package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/**
 * Asks the backend to send the mail that verifies the address: the topics the user chose ([tags]) and whether the
 * user wants to hear of them ([notify]).
 */
@Serializable
class VerifyEmailRequest(val email: String, val tags: List<String>, val notify: Boolean)
