package app.launcher

import dralalio.launcher.niagarald.EmailVerificationException
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.VeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in link's job (sign-in?email=&code=, from the verification mail): signs the account of the address in with
 * the code. A code the backend refuses is reported to the user, who stays signed out.
 */
class SignInJob(
    private val handler: KeyedCache,
    private val email: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(handler: KeyedCache, email: String, code: String, continuation: Continuation<*>?) : this(handler, email, code)

    override suspend fun invoke(scope: CoroutineScope) {
        val userData = koinInstance().get<UserDataManager>()
        try {
            userData.signInWithEmail(email, code)
        } catch (e: EmailVerificationException) {
            DialogHelper2.reportError(handler.messages, ErrorType.DEFAULT)
        } catch (e: VeException) {
            koinInstance().get<ErrorHandler>().reportError(e)
        }
    }
}
