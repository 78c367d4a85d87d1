package app.launcher

import kotlin.Result

/** Asks the user for an e-mail address and signs the account in with it once it is verified. */
interface EmailVerifier {
    /** The signed-in account after verification, or the failure. */
    suspend fun verifyEmail(): Result<UserAccount>
}
