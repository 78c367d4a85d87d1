package app.launcher

import android.content.SharedPreferences

/**
 * Manages the tip about an app update (AppUpdateManager): runs the update the tip offers, and keeps the tip's state
 * (dismissed in the preferences, the prompt registry to update the tip in, the event counter).
 */
interface UpdateTipManager {
    val preferences: SharedPreferences

    /** The registry of home screen prompts the tip is shown by. */
    val eventChannel: ObserverRegistry

    val repository: AnalyticsTracker

    /** Runs the store's update flow of the pending update and tells how it ended. */
    suspend fun handleUpdateResult(slot: PendingAlarmSlot): UpdateOutcome
}

/** Tells the registry that the source's prompt changed (it asks the observer again). */
fun ObserverRegistry.send(source: SuggestionSource, observer: BatchObserver) = register(source, observer)
