/*
 * Runs a change check on the IO dispatcher, then applies its result on the calling context. It
 * first stores the initialized flag, then dispatches each non-empty package set with its update
 * type, in this order: delete removals, disable removals, upserts, hide removals.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyChangesJob(scope: LauncherAppsCallback) {
    val registry = scope.userRegistry
    val handle = SettingsHolder(scope, registry.context, registry.settingsStore, registry.preferences, null)
    // withContext suspends until the check finishes and resumes on the caller's context, so the
    // state write and dispatches below run off the IO pool.
    val task = withContext(Dispatchers.IO) { checkAppsChanged(handle) }
    scope.initialized = task.initialized
    if (!task.removeSet.isEmpty()) {
        scope.dispatchUpdate(LauncherAppsCallback.toPackageSet(scope, task.removeSet), UpdateType.REMOVE_DELETE)
    }
    if (!task.disableSet.isEmpty()) {
        scope.dispatchUpdate(LauncherAppsCallback.toPackageSet(scope, task.disableSet), UpdateType.REMOVE_DISABLE)
    }
    if (!task.upsertSet.isEmpty()) {
        scope.dispatchUpdate(LauncherAppsCallback.toPackageSet(scope, task.upsertSet), UpdateType.UPSERT)
    }
    if (!task.hideSet.isEmpty()) {
        scope.dispatchUpdate(LauncherAppsCallback.toPackageSet(scope, task.hideSet), UpdateType.REMOVE_HIDE)
    }
}

// The form Java callers start: a coroutine block (with its continuation) that runs applyChangesJob.
class ApplyChangesJob(private val scope: LauncherAppsCallback) : suspend (CoroutineScope) -> Unit {
    constructor(scope: LauncherAppsCallback, continuation: Continuation<*>?) : this(scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) = applyChangesJob(scope)
}
