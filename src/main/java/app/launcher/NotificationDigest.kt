/*
 * Builds text summaries of recent notifications from the database and of snoozed notifications,
 * shows them in dialogs, and opens the system notification listener settings. The summary and
 * snoozed paths read the running listener through NotificationListenerCompanion and do their
 * database or digest work off the calling thread before showing a dialog on scope.
 * openListenerSettings runs its checks in order, and each failed check ends the call before any
 * Intent is built.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows summaries of recent and snoozed notifications and opens the notification listener settings. */
class NotificationDigest(
    @JvmField val prefs: Host,
    @JvmField val scope: AppHost,
    val ticker: AnalyticsTracker,
    val database: Database,
    val account: Account,
    @JvmField val context: Context,
    val settings: LaunchContext,
    val clock: Dispatcher,
    val detailSettingsFlag: Marker8
) {
    /**
     * Suspends until the dialog is answered and returns true only for DialogResult.POSITIVE, so
     * any other result reads as a refusal.
     */
    suspend fun checkPermission(): Boolean =
        DialogHelper2.awaitDialog(scope, DigestDialogContent(this, 1)).await() == DialogResult.POSITIVE

    suspend fun buildSummary(receiver: ManagedProfileListener) {
        // Sets the lower bound for database rows to 14 days before now.
        val timestamp = System.currentTimeMillis() - 14 * DateUtils.DAY_IN_MILLIS
        // With no listener instance the method returns without showing any dialog.
        val listeners = NotificationListenerCompanion.getInstance() ?: return

        val batcher = listeners.summaryBatcher
        val cachedNotifications = listeners.notificationStore.snapshot()
        val databaseNotifications = withContext(Dispatchers.IO) {
            database.notificationsDao().getActiveNotifications(timestamp).map {
                NotificationRow(it)
            }
        }
        // Passes the database rows and the in-memory store snapshot to ListUtils.subtract, and
        // only its result is grouped.
        val finalNotificationsMap = ListUtils.subtract(databaseNotifications, cachedNotifications)
        // Group notifications by label and channel
        val organizedNotificationsMap = finalNotificationsMap.groupBy { it.label() + " " + it.channel() }

        // Then sort the groups
        val sortedNotifications = organizedNotificationsMap.values.sortedWith(NewestNotificationFirstComparator(8))

        val builder = StringBuilder()
        for (notificationGroup in sortedNotifications) {
            // groupBy never yields an empty group, so first() cannot throw here; a dismissed
            // notification stands for the group only when every member is dismissed.
            val firstGroupNotification = notificationGroup.firstOrNull { !it.isDismissed() }
                ?: notificationGroup.first()
            val packageUser = firstGroupNotification.packageUser(account)
            // Resolving the label may be slow, so it runs on the IO dispatcher once per group.
            val label = withContext(Dispatchers.IO) { receiver.label(packageUser) }

            // A group of 3 whose label is "Mail" and whose title is "Inbox" starts its line as "3x
            // Mail/Inbox ".
            builder.append(notificationGroup.size).append("x ").append(label)
            val title = firstGroupNotification.title()
            // The title is appended only when it differs from the label, so the same text is not
            // shown twice.
            if (title != label) {
                builder.append("/").append(title)
            }
            builder.append(' ')
            // Append category name
            val androidXCategory = firstGroupNotification.category
            if (androidXCategory != null) {
                builder.append('(').append(androidXCategory).append(')')
            }
            // Grouping
            if (firstGroupNotification.isGroupChild()) {
                builder.append("\uD83D\uDC6A")
            }
            // Priority
            val priority = firstGroupNotification.priority()
            // Priority 3 or higher appends one marker, and exactly 4 appends a second one after
            // it.
            if (priority >= 3) {
                builder.append("\uD83D\uDD14")
                if (priority == 4) {
                    builder.append("\uD83C\uDF89")
                }
            }
            // Vote info, if present
            val vote = firstGroupNotification.vote()
            // A vote of 1 appends one marker and -1 appends a different one; any other value
            // appends nothing.
            if (vote != -1) {
                if (vote == 1) {
                    builder.append("\uD83D\uDC4D")
                }
            } else {
                builder.append("\uD83D\uDC4E")
            }
            // Batching status
            if (batcher != null && batcher.shouldBatch(firstGroupNotification)) {
                builder.append("\uD83D\uDCA4")
            }
            builder.append('\n')
        }
        // And show dialog
        DialogHelper2.showDialog(scope, TextDialogContent(0, builder))
    }

    suspend fun showSnoozed() {
        val manager = NotificationListenerCompanion.getInstance()?.summaryBatcher
        val snoozed = withContext(Dispatchers.Default) {
            // A null summaryBatcher gives a null result, which is then handled the same way as an
            // empty digest.
            manager?.getDigest()
        }
        val byBuilder = StringBuilder()
        if (snoozed != null && snoozed.isNotEmpty()) {
            for (notification in snoozed) {
                byBuilder.append(notification.headerInfo().title)
                byBuilder.append('\n')
            }
        } else {
            byBuilder.append("No snoozed notifications")
        }
        val text = byBuilder.toString()
        DialogHelper2.showDialog(scope, MessageDialogContent(text, 9))
    }

    suspend fun openListenerSettings() {
        // When BuildFlags.detailSettingsFlag is set the confirmation dialog is skipped; otherwise
        // a refusal ends the call.
        if (!BuildFlags.detailSettingsFlag && !checkPermission()) {
            return
        }
        // prefs must be a NotificationSettings, or this cast throws; in the broken state a confirm
        // dialog is shown and nothing is launched.
        if ((prefs as NotificationSettings).isBroken()) {
            AppUtils.confirmDialogInternal(context, scope,
                R.string.dialog_notifications_broken_title, R.string.dialog_notifications_broken_text_explanation,
                DigestAction(this, false))
            return
        }
        if (!FileNameResolver.checkListenerEnabled(context, scope, detailSettingsFlag)) {
            return
        }
        val hostContext = (prefs as NotificationSettings).context
        // The flattened component name identifies NotificationListener within the host context's
        // package.
        val cn = ComponentName(hostContext, NotificationListener::class.java).flattenToString()
        val detailSettings = BuildFlags.detailSettingsFlag
        val action = if (detailSettings) {
            "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS"
        } else {
            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
        }
        Intent(action).apply {
            DialogHelper2.applyFlags(this, true)
            // The detail action carries the component name as an extra; the general action gets it
            // through DialogHelper2.putComponent.
            if (detailSettings) {
                putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", cn)
            } else {
                DialogHelper2.putComponent(this, cn)
            }
        }.let {
            DialogHelper2.startActivity(hostContext, it, null)
        }
    }

    companion object {
        /** Shows the notification digest dialog. */
        @JvmStatic
        fun launchSummary(aw: NotificationDigest) {
            // Shows the digest dialog without waiting for its result, unlike checkPermission.
            DialogHelper2.showDialog(aw.scope, DigestDialogContent(aw, 0))
        }
    }
}
