package app.launcher

/** What a list's rows are started with that can also uninstall the items they stand for. */
abstract class Surface : ViewBinder2() {
    abstract suspend fun uninstall(item: LauncherItem)
}
