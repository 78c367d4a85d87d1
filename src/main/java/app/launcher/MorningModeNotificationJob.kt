/*
 * Keeps a ten-minute countdown notification up to date, once per wall-clock minute, until the
 * calling coroutine is cancelled. The starting elapsed time comes from the owner's database
 * duration sum, the current time and the tracker. Each pass rebuilds the channel on Oreo and
 * later, builds a fresh notification and posts it under id 2, so it replaces the previous one.
 * While time remains, the notification shows the minutes left with a progress bar. After that, it
 * switches to a high-priority get-up notice that alerts again only on whole multiples of five
 * minutes. Each pass registers a tip event and then sleeps until the next minute boundary.
 */
package app.launcher

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import dralalio.launcher.R
import dralalio.launcher.notification.OwnNotificationDismissedReceiver
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

suspend fun morningModeNotificationJob(owner: Sorter) {
    val awakeTime = owner.databaseHandle.sumDuration(
        owner.startTime,
        System.currentTimeMillis(),
    )
    // Elapsed time in ms is now minus tracker.elapsedMillis plus the summed duration. After this
    // it only grows, by the delay taken on each pass.
    var passedTime = System.currentTimeMillis() - owner.tracker.elapsedMillis + awakeTime
    while (true) {
        val notifier = owner.notifier
        val context = notifier.context
        if (BuildFlags.isOreoOrLater) {
            val channelName = context.getString(R.string.morning_mode)
            NotificationHelper.initialize()
            val channel = NotificationHelper.createMorningModeChannel(channelName)
            NotificationHelper.disableBadge(channel)
            NotificationHelper.showOnLockscreen(channel)
            val manager = notifier
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationApi.createChannel(manager.manager, channel)
            }
        }
        // morning mode lasts ten minutes
        val timeRemaining = 600000L - passedTime
        // Example: a passedTime of 150000 leaves 450000 ms, which is 7.5 minutes and rounds to 8,
        // so the bar reads 8 of 10.
        val minutesLeftRounded = (timeRemaining / 60000.0).roundToInt()
        val minutesLeft = minutesLeftRounded.coerceAtLeast(0)
        val totalMinutes = (600000L / 60000.0).roundToInt()
        with(
            NotificationCompat.Builder(context, "morning-mode").apply {
                if (timeRemaining > 0) {
                    setContentTitle(context.resources.getQuantityString(R.plurals.x_minutes_left, minutesLeft, minutesLeft))
                    setContentText(context.getText(R.string.morning_mode_timer_text))
                    setShowWhen(timeRemaining > 60000L)
                    setProgress(totalMinutes, minutesLeft, false)
                } else {
                    val minutesPassed = (passedTime / 60000.0).toInt()
                    val minutesPassedText =
                        context.resources.getQuantityString(R.plurals.duration_minutes_shortest, minutesPassed, minutesPassed)
                    // Here minutesLeftRounded is zero or negative, so alerts sound at 0, -5, -10
                    // minutes and so on, and stay quiet in between.
                    setOnlyAlertOnce(minutesLeftRounded % 5 != 0)
                    setContentTitle(context.getText(R.string.time_to_get_up))
                    setContentText(context.getString(R.string.morning_mode_phone_use, minutesPassedText))
                    setPriority(Notification.PRIORITY_HIGH)
                    setProgress(0, 0, false)
                }

                setSmallIcon(R.drawable.ic_unthemed_sun_horizon)
                addAction(
                    0,
                    context.getText(R.string.end_morning_mode),
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(
                            context,
                            OwnNotificationDismissedReceiver::class.java,
                        ).apply {
                            action = "deactivate_morning_mode"
                        },
                        (if (supportsImmutablePendingIntents) PendingIntent.FLAG_IMMUTABLE else 0) or
                            PendingIntent.FLAG_CANCEL_CURRENT,
                    ),
                )
                setSubText(context.getText(R.string.morning_mode))
                setCategory("alarm")
                setLocalOnly(true)
                setOngoing(true)
                setVisibility(Notification.VISIBILITY_PUBLIC)
                setAllowSystemGeneratedContextualActions(false)
                setSilent(false)
            },
        ) {
            val notification = build()
            notifier.notify(2, notification)
        }

        owner.eventBus.register(TipKind.MORNING_MODE_NO_NOTIFICATIONS, owner)
        // wait until the next full minute
        val timeForMinute = 60000L - passedTime % 60000L

        // From a passedTime of 150000 this waits 30000 ms to reach 180000, and later passes then
        // wait in full 60000 ms steps.
        delay(timeForMinute)
        passedTime += timeForMinute
    }
}
