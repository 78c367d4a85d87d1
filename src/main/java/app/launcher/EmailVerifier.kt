package app.launcher

import kotlin.Result

/** Asks the user for an e-mail address and signs the account in with it once it is verified. */
interface EmailVerifier {
    /** The signed-in account after verification, or the failure; the account's e-mail dialog asks for the address. */
    suspend fun verifyEmail(): Result<UserAccount> = koinInstance().get<ContactStore>().verifyEmail()
}
