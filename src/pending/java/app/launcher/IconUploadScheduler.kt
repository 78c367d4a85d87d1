package app.launcher

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

internal class IconUploadScheduler(
    private val context: DataFetcher,
    private val schedule: Boolean,
    private val isUploadedAsync: Collection<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isUploadedAsync = isUploadedAsync
        val iconPackLoader = lazy(LazyThreadSafetyMode.NONE) { IconPackLoader(context) }
        val isUploadedLoader = lazy(LazyThreadSafetyMode.NONE) { UploadedIconLoader(context) }
        val defaultIconPack = (context.iconStore as IconPackRepository2).getIconPack()
        val repo = context.settings
        val callback = IconPackLoadCallback(isUploadedAsync, schedule, context, defaultIconPack, iconPackLoader, isUploadedLoader)
        (repo as SettingsRepository).loadItems(2, callback)

        if (schedule) {
            return
        }

        val workManager = context.context

        val request = WorkBuilder(CustomIconUploadWorker::class.java).run {
            setBackoff(8, TimeUnit.HOURS)
            workSpec.constraints = WorkConstraints(3, true, true, 8)
            setInitialDelay(5, TimeUnit.MINUTES)
            build()
        }

        WorkSpecHolder
            .getInstance(workManager)
            .enqueueUniqueWork(
                "CustomIconUploadWork.OneTime",
                listOf(request),
            )
    }
}
