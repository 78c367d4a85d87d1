package app.launcher

import android.content.ComponentName
import android.content.Intent
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A step of the notification digest started from a dialog or a prompt: open the notification listener settings (with
 * the digest's checks, or straight away after the "notifications broken" explanation), show the recent notifications
 * or the snoozed ones.
 */
class DigestAction(private val digest: NotificationDigest, private val kind: Int) : Runnable, (Any?) -> Unit {

    /** `checkFirst`: go through the digest's checks; else open the listener settings screen at once. */
    constructor(digest: NotificationDigest, checkFirst: Boolean) : this(digest, if (checkFirst) OPEN_SETTINGS else OPEN_SETTINGS_SCREEN)

    override fun invoke(arg: Any?) = run()

    override fun run() {
        CoroutineScope(Dispatchers.Main).launch { perform() }
    }

    suspend fun perform() {
        when (kind) {
            OPEN_SETTINGS_SCREEN -> {
                val context = digest.context
                val component = ComponentName(context, NotificationListener::class.java).flattenToString()
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                DialogHelper2.applyFlags(intent, true)
                DialogHelper2.putComponent(intent, component)
                DialogHelper2.startActivity(context, intent, null)
            }
            SUMMARY -> digest.buildSummary(ManagedProfileListener(digest.context))
            SNOOZED -> digest.showSnoozed()
            OPEN_SETTINGS -> digest.openListenerSettings()
            else -> throw IllegalArgumentException("Unknown digest action $kind")
        }
    }

    companion object {
        const val OPEN_SETTINGS_SCREEN = 0
        const val SUMMARY = 1
        const val SNOOZED = 2
        const val OPEN_SETTINGS = 3
    }
}
