package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/** The signed-in account's data as the backend refreshes it: a fresh token, and whether the account has Pro. */
@Serializable
class UserDataResponse(val id: String, val email: String, val token: String, val pro: Boolean = false)
