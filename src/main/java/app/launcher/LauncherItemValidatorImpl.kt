package app.launcher

interface LauncherItemValidatorImpl : LauncherItemValidator {
    fun update(item: ShortcutHolder, notify: Boolean)
}
