package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

class DotBadgeProvider (
    context: Context,
    val settings: ThemeSource)
    : AppRegistry {

    companion object

    override val style = "~dots~"

    override val updateTipVisibleSetting = true

    override suspend fun loadBadge(context: Context, launcherItem: LauncherItem, iconLoader: IconLoader, iconSize: Int, forceRefresh: Boolean) : CategoryUsageRecord
            = resolveBadgeColor(launcherItem.host.packageName, LoaderIconSource(5, iconLoader))

    override suspend fun loadPackageBadge(badge: ComponentUser, iconSource: IconSource, iconSize: Int, forceRefresh: Boolean) : CategoryUsageRecord = resolveBadgeColor(
        badge.component.packageName,
        iconSource
    )

    override suspend fun badgeFor(target: BadgeTarget, icon: Drawable, iconSize: Int, forceRefresh: Boolean): CategoryUsageRecord = resolveBadgeColor(target.packageName, DrawableSetter(icon, null))

    suspend fun resolveBadgeColor(packageName: String, drawable: IconSource): CategoryUsageRecord = CategoryUsageRecord(
        shadeColor(
            0x54FFFFFF,
            colorCache[packageName]
                ?: withContext(Dispatchers.Default) {
                    drawable.size(BITMAP_MARGIN, BITMAP_MARGIN)
                        .image
                        .let { bitmap: Bitmap ->
                            bitmap.eighthPixels
                                .groupingBy { it }
                                .eachCount()
                                .asSequence()
                                .reduce { maxColor, nextColor ->
                                    if (nextColor.value ushr 24 == 0xFF) {
                                        if (nextColor.value < maxColor.value) {
                                            if ((nextColor.key ushr 24) > 128) {
                                                if (maxColor.value.toFloat() / nextColor.value < 4.5) {
                                                    nextColor
                                                } else {
                                                    maxColor
                                                }
                                            } else {
                                                maxColor
                                            }
                                        } else {
                                            maxColor
                                        }
                                    } else {
                                        if ((maxColor.key ushr 24) < 0xFF || maxColor.value / 3 > nextColor.value) {
                                            nextColor
                                        } else {
                                            maxColor
                                        }
                                    }
                                }.key
                        }
                } ?: defaultColor
        )
    )

    override fun isDotHidden() = false

    override suspend fun needsReload(): Boolean = false

    override fun accepts(launcherItem: LauncherItem) = true

    val colorCache: LinkedHashMap<String, Int> = createCache()

    val defaultColor = ColorDefaults(context, R.color.grey_600)
}
