package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Patterns
import dralalio.launcher.R
import dralalio.launcher.niagarald.UserDataManager
import dralalio.launcher.util.exception.VeException
import kotlin.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The store of the account the user linked (by e-mail): keeps it in private preferences, loads it back, and tells
 * whoever asks; refreshes run on [coroutineScope].
 */
class ContactStore(
    @JvmField val context: Context,
    @JvmField val appHost: Any?,
    @JvmField val errorHandler: Any?,
    @JvmField val userData: Any?,
    @JvmField val component: Any?,
    @JvmField var coroutineScope: CoroutineScope,
    @JvmField val host: Any?,
    @JvmField val onboarding: Any?,
    @JvmField val launchContext: Any?,
    @JvmField val tracker: Any?,
) {
    private val preferences: SharedPreferences = context.getSharedPreferences("contact_store", Context.MODE_PRIVATE)

    @Volatile
    @JvmField var current: InviteCredentials? = null

    @Volatile
    private var pending: InviteCredentials? = null

    /** Saves the account; it is written to storage right away. */
    suspend fun save(credentials: InviteCredentials) {
        pending = credentials
        runPendingWork()
    }

    /** Writes an account saved while storage was busy. */
    suspend fun runPendingWork() {
        val account = pending ?: return
        withContext(Dispatchers.IO) {
            preferences.edit()
                .putString(KEY_ID, account.id)
                .putString(KEY_EMAIL, account.email)
                .putString(KEY_KEY, account.key)
                .putString(KEY_TITLE, account.title)
                .commit()
        }
        current = account
        pending = null
    }

    /** The stored account (read again when forced or not read yet). */
    suspend fun load(arg: Any?, force: Boolean): InviteCredentials? {
        if (!force && current != null) return current
        return loadContacts()
    }

    suspend fun loadContacts(first: Any?, second: Any?): InviteCredentials? = loadContacts()

    /** Reads the stored account. */
    suspend fun loadContacts(): InviteCredentials? {
        val account = withContext(Dispatchers.IO) {
            val id = preferences.getString(KEY_ID, null)
            val email = preferences.getString(KEY_EMAIL, null)
            if (id == null || email == null) null
            else InviteCredentials(id, email, preferences.getString(KEY_KEY, null), preferences.getString(KEY_TITLE, null), null)
        }
        current = account
        return account
    }

    suspend fun resolve(): InviteCredentials? = current ?: loadContacts()

    suspend fun process(): InviteCredentials? = loadContacts()

    /** Reloads the account in the background. */
    fun refreshContacts() {
        coroutineScope.launch { loadContacts() }
    }

    /** Forgets the account and what was pending. */
    fun resetState() {
        pending = null
        current = null
        preferences.edit().clear().apply()
    }

    fun changeEmail(current: String?) = (appHost as AppHost).launchSafely { sendVerification(current) }

    /**
     * Asks for the account's e-mail address (a new one when it has [current]); a valid one is sent the mail that
     * verifies it, and the user is told where to look for it. The address the mail went to, or null when none was sent.
     */
    suspend fun sendVerification(current: String?): String? {
        val host = appHost as AppHost
        val title = context.getString(if (current == null) R.string.account_add_email else R.string.account_change_email)
        val address = ContactKey()
        val validator = EmailValidator { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        if (host.awaitDialog(AccountActions(title, current, address, this, validator)) != DialogResult.POSITIVE) {
            return null
        }
        val email = address.data as String
        try {
            SendVerifyEmailTask(userData as UserDataManager, email, emptyList(), false).invokeSuspend()
        } catch (e: VeException) {
            (errorHandler as ErrorHandler).reportError(e)
            return null
        }
        val mailApp = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        val openLabel = withContext(Dispatchers.IO) {
            ResolveEmailAppCoroutine(this@ContactStore, mailApp, null).invokeSuspend(Unit) as String
        }
        host.awaitDialog(SwitchLambda3(openLabel, email, this, mailApp, 5))
        return email
    }

    /**
     * Asks for the address of an account to sign in and sends it the mail that verifies it: the signed-in account, or,
     * until the mail's link has signed it in, a cancellation.
     */
    suspend fun verifyEmail(): Result<UserAccount> {
        sendVerification(null) ?: return Result.failure(CancellationException("No e-mail address was verified"))
        val user = (userData as UserDataManager).getCurrentUser()
            ?: return Result.failure(CancellationException("The account signs in by the link of the mail sent"))
        return Result.success(user)
    }

    companion object {
        private const val KEY_ID = "account_id"
        private const val KEY_EMAIL = "account_email"
        private const val KEY_KEY = "account_key"
        private const val KEY_TITLE = "account_title"
    }
}
