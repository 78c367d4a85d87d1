package app.launcher

/** Orders the items an editor offers. */
fun interface SortStrategy {
    operator fun invoke(items: List<LauncherItem>): List<LauncherItem>
}
