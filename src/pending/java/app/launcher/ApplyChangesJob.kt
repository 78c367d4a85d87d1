package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyChangesJob(scope: AppListModel) {
    val owner = scope.userRegistry
    val handle = SettingsHolder(scope, owner.owner, owner.context, owner.preferences, owner.settingsStore)
    val task = withContext(Dispatchers.IO) { CheckAppsChangedTask(handle) }
    scope.initialized = task.initialized
    if (!task.removeSet.isEmpty()) {
        scope.dispatchUpdate(scope.toPackageSet(task.removeSet), UpdateType.REMOVE_DELETE)
    }
    if (!task.disableSet.isEmpty()) {
        scope.dispatchUpdate(scope.toPackageSet(task.disableSet), UpdateType.REMOVE_DISABLE)
    }
    if (!task.upsertSet.isEmpty()) {
        scope.dispatchUpdate(scope.toPackageSet(task.upsertSet), UpdateType.UPSERT)
    }
    if (!task.hideSet.isEmpty()) {
        scope.dispatchUpdate(scope.toPackageSet(task.hideSet), UpdateType.REMOVE_HIDE)
    }
}
