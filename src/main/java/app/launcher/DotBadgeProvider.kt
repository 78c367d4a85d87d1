/*
 * Turns each app or shortcut icon into one colored dot. The icon is drawn into a small bitmap off
 * the main thread, and its pixel colors are counted. One color is picked by count and opacity,
 * then shaded and wrapped in a CategoryUsageRecord. All three icon entry points funnel into
 * resolveBadgeColor and differ only in how they wrap the icon source. An access-ordered cache of
 * colors by package is checked first, and a grey read from resources is used when the lookup
 * yields null.
 */
package app.launcher

import android.content.ComponentName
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
    : BadgeProvider {

    companion object {
        /** The size of the bitmap an icon is drawn into to find its color. */
        const val BITMAP_MARGIN = 48

        /** The colors found, by package (the most recent ones). */
        fun createCache(): LinkedHashMap<String, Int> = object : LinkedHashMap<String, Int>(64, 0.75f, true) {
            // Because access order is set in the constructor, reads move an entry to the end. Once
            // a put pushes the size past 200, the least recently read or written package is
            // dropped.
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Int>?): Boolean = size > 200
        }
    }

    override val identifier = "~dots~"

    val updateTipVisibleSetting = true

    override suspend fun getIcon(context: Context, launcherItem: LauncherItem, iconLoader: Computable, iconSize: Int, forceRefresh: Boolean) : CategoryUsageRecord
            = resolveBadgeColor(launcherItem.host.packageName, LoaderIconSource(5, iconLoader))

    override suspend fun fetchPackageIcon(badge: ComponentUser, iconSource: Callback, iconSize: Int, forceRefresh: Boolean) : CategoryUsageRecord = resolveBadgeColor(
        badge.component.packageName,
        LoaderIconSource(0, iconSource)
    )

    override suspend fun fetchDrawable(target: IconRequest, icon: Drawable?, iconSize: Int, forceRefresh: Boolean): CategoryUsageRecord = resolveBadgeColor(target.packageName, DrawableSetter(icon, null))

    /**
     * A cache hit skips drawing entirely. Otherwise the counting runs on Dispatchers.Default,
     * since it walks every value of eighthPixels.
     */
    suspend fun resolveBadgeColor(packageName: String, drawable: BadgeIconSource): CategoryUsageRecord = CategoryUsageRecord(
        shadeColor(
            0x54FFFFFF,
            colorCache[packageName]
                ?: withContext(Dispatchers.Default) {
                    // Each entry pairs an ARGB color (key) with how often it appears (value).
                    // reduce carries the current pick as maxColor, starting from the first entry.
                    drawable.size(BITMAP_MARGIN, BITMAP_MARGIN)
                        .image
                        .let { bitmap: Bitmap ->
                            bitmap.eighthPixels
                                .groupingBy { it }
                                .eachCount()
                                .asSequence()
                                .reduce { maxColor, nextColor ->
                                    if (nextColor.key ushr 24 == 0xFF) {
                                        // An opaque candidate wins only when it is less frequent
                                        // but within the ratio. With the pick at 10 and the
                                        // candidate at 4, 10/4 = 2.5 < 4.5, so the candidate wins;
                                        // at 2, 5.0 fails and the pick stays.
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
                                        // A translucent candidate replaces a translucent pick
                                        // outright. It replaces an opaque pick only when the
                                        // pick's integer third exceeds its count: pick 9 and
                                        // candidate 2 give 9/3 = 3 > 2, so the candidate wins.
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

    fun isDotHidden() = false

    suspend fun needsReload(): Boolean = false

    fun accepts(launcherItem: LauncherItem) = true

    override fun supportsItem(item: LauncherItem): Boolean = accepts(item)

    // A dot stands for every icon: the pack has no icons of its own to look up.
    override val supportsFolders: Boolean = false
    override val folderKey: String? = null
    override val isAdaptive: Boolean = true
    override fun componentKey(componentName: ComponentName): String? = null
    override fun categoryKeyFor(s: String): String? = null
    override suspend fun hasAdaptiveIcons(): Boolean = false
    override suspend fun resolveIcon(s: String, di: NamedValue, i: Int, vm: Callback, z: Boolean): Drawable? = null

    val colorCache: LinkedHashMap<String, Int> = createCache()

    /**
     * Resolved once from the construction Context, which is why the constructor takes a Context
     * without storing it.
     */
    val defaultColor = ColorDefaults.getColor(context, R.color.grey_600)
}
