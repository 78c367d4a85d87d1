package app.launcher

/** The apps' shortcuts: looked up for an item, and their changes told to the listeners. */
interface ShortcutRegistry {
    fun addListener(listener: ShortcutChangeListener)

    fun removeListener(listener: ShortcutChangeListener)

    fun queryShortcuts(item: LauncherItem): AppShortcuts?
}
