package app.launcher

/** Knows the user's default apps among the launcher's items, and which item to show in a preview when there is none. */
interface DefaultAppTracker : Dispatcher {
    /** The item of the user's default app for the intent category (e.g. messaging), or null. */
    fun findDefaultApp(category: String): LauncherItem?

    /** An item to show in a preview (loads from the item store: call it off the main thread). */
    fun loadPreviewItem(): LauncherItem?
}
