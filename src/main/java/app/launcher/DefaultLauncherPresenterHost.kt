package app.launcher

/** Told by the default-home watcher when the launcher became (or stopped being) the default home app or needs an update. */
interface DefaultLauncherPresenterHost : LauncherPresenter {
    fun onDefaultLauncherChanged(isDefault: Boolean, wasDefault: Boolean)

    fun notifyUpdateLauncher()
}
