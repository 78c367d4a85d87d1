package app.launcher

/** Told of changes of apps' shortcuts (and of their notifications, [PackageUserKey.type] 1) and of packages. */
interface ShortcutChangeListener {
    fun onShortcutsChanged(
        key: PackageUserKey,
        newShortcuts: List<*>,
        oldShortcuts: List<*>,
        changedIds: Collection<*>,
        removedIds: Collection<*>,
        isReplace: Boolean,
        isInitial: Boolean
    )

    fun onPackagesChanged(added: Set<*>, removed: Set<*>, changed: Set<*>)
}
