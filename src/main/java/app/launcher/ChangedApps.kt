package app.launcher

/**
 * What a check of the installed apps against the database found: the apps to insert or update, to remove, to mark
 * disabled and to hide; [initialized] is false when the check stopped early (the app filter was not ready).
 */
data class ChangedApps(
    val upsertSet: HashSet<ComponentRef>,
    val removeSet: HashSet<ComponentRef>,
    val disableSet: HashSet<ComponentRef>,
    val hideSet: HashSet<ComponentRef>,
    val initialized: Boolean,
)
