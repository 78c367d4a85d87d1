package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import common.AppListRepository
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.savesystem.Database
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The source of the items' icons the searches show: loads an item's own icon (badged or not), and keeps the custom
 * icons chosen for items (the CustomIcon table; an app's row points at its icon), which are then uploaded. An item
 * whose choice changes loads its icon anew, and the lists show their apps again.
 */
class FlowSourceImpl(
    @JvmField val context: Context,
    private val database: Database,
    private val iconPacks: IconPackRepository2,
    private val icons: common.IconProvider,
    private val apps: AppListRepository,
) : FlowSource, DataFetcher {
    suspend fun resetCustomIcon(item: LauncherItem, badged: Boolean): Drawable =
        if (badged) item.loadBadgedIcon(context) else item.loadIcon(context)

    override suspend fun resetIcon(result: LauncherItem, optionsCollector: OptionsCollector?, isRefresh: Boolean) {
        val item = result
        val choice = optionsCollector?.first
        withContext(Dispatchers.IO) {
            val store = database.customIconDao() as CustomIconDaoImpl
            val key = InfoId(item.itemKey.id.toLong(), item.itemKey.type)
            if (choice == null) {
                store.delete(key)
            } else {
                store.insert(entityOf(key, choice, if (isRefresh) 1 else 0))
                scheduleUpload()
            }
        }
        item.iconDrawable = null
        item.badgedIconDrawable = null
        if (isRefresh) item.loadBadgedIcon(context) else item.loadIcon(context)
        icons.clear()
        apps.notifyIconsChanged()
    }

    /** The row of the icon chosen for the item: the icon's resource, app and activity, the pack it is from. */
    private fun entityOf(key: InfoId, choice: ActionDescriptor, flags: Int): CustomIconEntity {
        val launcherPack = iconPacks.getIconPackPackage().orEmpty()
        val now = System.currentTimeMillis()
        return when (choice) {
            is PackageIconSource -> CustomIconEntity(0, key, choice.resourceName, choice.packageName, choice.className,
                choice.iconPack, launcherPack, flags, now)
            is CollectOptions -> CustomIconEntity(0, key, null, choice.packageName, choice.className, choice.iconPack,
                launcherPack, flags, now)
            else -> CustomIconEntity(0, key, null, (choice as PlaceholderIconSource).packageName, choice.className, "",
                launcherPack, flags, now)
        }
    }

    /** The upload of the icons chosen, a while after the last choice and again later while it fails. */
    private fun scheduleUpload() {
        val request = OneTimeWorkRequest.Builder(CustomIconUploadWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 8, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(5, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(UPLOAD_WORK, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        const val UPLOAD_WORK = "CustomIconUploadWork.OneTime"
    }
}
