package dralalio.launcher.backend.account.model

import kotlinx.serialization.Serializable

/** Signs in with the address and the code that the backend's verification mail sent to it. */
@Serializable
class SignInRequest(val email: String, val code: String)
