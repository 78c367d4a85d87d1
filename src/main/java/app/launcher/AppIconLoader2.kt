/*
 * Suspend task that produces a drawable icon for one launcher item, choosing its path by the
 * item's runtime type. A ColorItem is resolved to an activity through the package index, and a
 * ContextProvider2 to a shortcut record from the icon pack manager; a failed lookup returns null.
 * With raw set, the unthemed icon is returned as is. Otherwise it goes through the icon loader
 * with the current icon pack and is wrapped in a RenderJob.
 */
package app.launcher

import android.content.res.Resources
import android.database.SQLException
import android.graphics.drawable.Drawable
import dralalio.launcher.util.SwitchCaseException
import kotlin.coroutines.Continuation
import launcher.DataFetcher

class AppIconLoader2(
    private val service: DataFetcher,
    private val appItem: LauncherItem,
    private val raw: Boolean,
) : IPositive<Drawable?> {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(service: DataFetcher, appItem: LauncherItem, raw: Boolean, continuation: Continuation<*>?) : this(service, appItem, raw)

    override suspend fun invoke(): Drawable? {
        val provider = this.service.appDao.iconResolver
        // The reshape preference is read once here and passed to both icon loader calls below.
        val isAdaptive = (this.service.iconPackLoader as AdaptiveIconShapePrefs).reshapeNonAdaptiveIcons
        return when (appItem) {
            is ColorItem -> {
                val info = this.service.packageIndex.resolveActivity(appItem.componentUser) ?: return null
                // Raw mode asks for the icon at the largest density bucket, and security,
                // missing-resource or index errors all give null.
                if (raw) {
                    val density = service.appDao.maxDensityBucket
                    try {
                        return info.getIcon(density)
                    } catch (e: SecurityException) {
                        null
                    } catch (e: Resources.NotFoundException) {
                        null
                    } catch (e: IndexOutOfBoundsException) {
                        null
                    }
                } else {
                    val iconPack = this.service.iconStore.getIconPack()
                    val activity = ComponentUser(info.componentName, info.user)
                    // The badged icon is passed as a Supplier instead of being computed here, and
                    // a null from the loader makes the method return null.
                    RenderJob((provider as IconLoader).loadFallbackIcon(activity, Supplier { info.getBadgedIcon(0) }, iconPack, null, isAdaptive, false) ?: return null)
                }
            }
            is ContextProvider2 -> {
                // A database error while reading the shortcut is logged and then handled like a
                // missing shortcut, so the method returns null.
                val pack = try {
                    (this.service.iconPackManager as StoreImage).getShortcut(appItem.itemKey.id)
                } catch (e: SQLException) {
                    IconResolver.logException(e)
                    null
                }?.let { IconRequest(it.packageName, it.className, it.user, if (appItem.isFolder()) IconRequest.KIND_FOLDER else IconRequest.KIND_APP) } ?: return null
                val icon = ShortcutIconLoader(appItem, this.service.customIconCache, false, false).load() ?: return null
                if (raw) return icon
                val iconPack = this.service.iconStore.getIconPack()
                val bitmap = (provider as IconLoader).fetchIcon(icon, pack, null, iconPack, service.packageIndex, isAdaptive, false)
                RenderJob(bitmap)
            }
            else -> throw SwitchCaseException(appItem)
        }
    }
}
