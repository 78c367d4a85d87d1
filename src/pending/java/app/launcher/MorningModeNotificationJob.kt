package app.launcher

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import dralalio.launcher.R
import dralalio.launcher.notification.OwnNotificationDismissedReceiver
import kotlinx.coroutines.delay

suspend fun morningModeNotificationJob(owner: MorningModeOwner) {
    val awakeTime = owner.databaseHandle.computeAwakeTime(
        owner.startTime,
        System.currentTimeMillis(),
    )
    var passedTime = System.currentTimeMillis() - owner.tracker.elapsedMillis + awakeTime
    while (true) {
        val notifier = owner.notifier
        val context = notifier.context
        if (BuildFlags.supportsNotificationChannels) {
            val channelName = context.getString(R.string.morning_mode)
            MorningModeChannels.prepareChannels()
            val channel = MorningModeChannels.newMorningModeChannel(channelName)
            MorningModeChannels.applyChannelDefaults(channel)
            MorningModeChannels.applyChannelAlerts(channel)
            val manager = notifier.notificationHolder.managerCompat.value
            if (Build.VERSION.SDK_INT >= 26) {
                ChannelRegistrar.register(manager.systemManager, channel)
            }
        }
        // morning mode lasts ten minutes
        val timeRemaining = 600000L - passedTime
        val minutesLeftRounded = roundMinutes(timeRemaining / 60000.0)
        val minutesLeft = minutesLeftRounded.coerceAtLeast(0)
        val totalMinutes = roundMinutes(600000L / 60000.0)
        with(
            MorningNotificationBuilderM(context, "morning-mode").apply {
                if (timeRemaining > 0) {
                    setContentTitle(context.resources.getQuantityString(R.plurals.x_minutes_left, minutesLeft, minutesLeft))
                    setContentText(context.getText(R.string.morning_mode_timer_text))
                    setShowWhen(timeRemaining > 60000L)
                    setProgress(totalMinutes, minutesLeft, false)
                } else {
                    val minutesPassed = (passedTime / 60000.0).toInt()
                    val minutesPassedText =
                        context.resources.getQuantityString(R.plurals.duration_minutes_shortest, minutesPassed, minutesPassed)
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
                        (if (BuildFlags.supportsImmutablePendingIntents) PendingIntent.FLAG_IMMUTABLE else 0) or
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
            notifier.notificationHolder.managerCompat.value.notify(2, notification)
        }

        val recentsListener = notifier.recentsListener
        recentsListener.eventSink.onNonNotificationsEvent(MorningModeEvent.MORNING_MODE_NO_NOTIFICATIONS, recentsListener)
        // wait until the next full minute
        val timeForMinute = 60000L - passedTime % 60000L

        delay(timeForMinute)
        passedTime += timeForMinute
    }
}
