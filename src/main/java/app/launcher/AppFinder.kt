package app.launcher

import android.content.Intent

/** Finds the user's default apps of a kind. */
object AppFinder {
    /** The user's messaging app, if the tracker knows it. */
    @JvmStatic
    fun findMessagingApp(tracker: Dispatcher): LauncherItem? =
        (tracker as? DefaultAppTracker)?.findDefaultApp(Intent.CATEGORY_APP_MESSAGING)
}
