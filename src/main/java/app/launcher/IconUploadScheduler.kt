/*
 * Loads items from the settings repository through an IconPackLoadCallback, then, unless schedule
 * is true, enqueues a one-time CustomIconUploadWorker request. The callback receives the
 * collection, the flag, the fetcher, the default icon pack and two lazy loaders. Because of the
 * lazy loaders, the cache loader and icon pack prefs are fetched only if the callback reads them.
 * The queued work waits five minutes, needs a connected network and retries with exponential
 * backoff.
 */
package app.launcher

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import launcher.DataFetcher

internal class IconUploadScheduler(
    private val context: DataFetcher,
    private val schedule: Boolean,
    private val isUploadedAsync: Collection<FlagEntry<LauncherItem, out OptionsCollector?>>,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(context: DataFetcher, schedule: Boolean, isUploadedAsync: Collection<FlagEntry<LauncherItem, out OptionsCollector?>>, continuation: Continuation<*>?) :
        this(context, schedule, isUploadedAsync)

    override suspend fun invoke(scope: CoroutineScope) {
        val isUploadedAsync = isUploadedAsync
        // NONE means no locking, so each loader is computed on its first read.
        val iconPackLoader = lazy(LazyThreadSafetyMode.NONE) { context.appCache.getLoader() }
        val isUploadedLoader = lazy(LazyThreadSafetyMode.NONE) { context.iconPackCatalog.getPrefs() }
        val defaultIconPack = context.iconStore.getIconPack()
        val repo = context.settings
        val callback = IconPackLoadCallback(isUploadedAsync, schedule, context, defaultIconPack, iconPackLoader, isUploadedLoader)
        repo.loadItems(2, callback)

        // When schedule is true, only the load runs and no upload work is queued.
        if (schedule) {
            return
        }

        val workManager = context.context

        val request = OneTimeWorkRequest.Builder(CustomIconUploadWorker::class.java).run {
            // Failed runs retry with delays that grow exponentially from the given base.
            setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 8, TimeUnit.HOURS)
            setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            setInitialDelay(5, TimeUnit.MINUTES)
            build()
        }

        // A fixed unique name ties repeated calls to one named work entry.
        WorkSpecHolder
            .getInstance(workManager)
            .enqueueUniqueWork(
                "CustomIconUploadWork.OneTime",
                listOf(request),
            )
    }
}
