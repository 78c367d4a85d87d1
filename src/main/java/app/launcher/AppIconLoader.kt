/*
 * Resolves launcher icons from an icon pack's drawable resources, driven by a string map from keys
 * (a component's string form, ":FOLDER", or category keys such as ":EMAIL") to drawable names.
 * Every lookup goes through lookupFolder, and iconLoadBlock turns a drawable name into a Drawable
 * from the pack's Resources, usually on Dispatchers.Default. For an app, the pack's own mapped
 * drawable wins. Only when it has none does the callback's drawable get themed through
 * config.compose, and only if config is enabled. Folders and kind-3 requests use the ":FOLDER"
 * entry.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(
    folderMap: ArrayMap<String, String>,
    private val scope: PackageResources,
    val config: AppFilterConfig,
    private val context: Context,
) : BadgeProvider {

    /**
     * The same map instance that was passed in, exposed read-only, so every lookup reads the
     * constructor's map.
     */
    val folderMap: Map<String, String> = folderMap

    /** The pack's resources. */
    val resources: PackageResources get() = scope

    /**
     * Dispatches by item type: activities go to resolveActivityIcon, folders to the ":FOLDER"
     * drawable, and three launcher entry ids to fixed components. Any other item yields null.
     */
    private suspend fun loadDrawable(
        item: LauncherItem,
        badgeRequest: Computable,
        iconSize: Int,
        flag: Boolean,
    ): Drawable? {
        if (item is ActivityRequest) {
            val componentUser = item.componentUser
            val callback = ActionContext(2, badgeRequest)
            return resolveActivityIcon(componentUser, callback, iconSize)
        }
        var componentKey: String? = null
        if (item is ContextProvider2) {
            // A non-folder ContextProvider2 returns null here rather than falling through to later
            // checks.
            if (!item.isFolder()) return null
            val folderKey = lookupFolder(":FOLDER") ?: return null
            return withContext(Dispatchers.Default) { iconLoadBlock(folderName = folderKey, iconSize = iconSize) }
        }
        if (item is ItemInfoPage) {
            // The launcher's own entries (type 6) are told apart by their id.
            when (item.itemKey.id) {
                20 -> componentKey = "dralalio.launcher.Pro"
                21 -> componentKey = "dralalio.launcher.Settings"
                24 -> componentKey = "dralalio.launcher.RecentlyInstalled"
            }
            // An id outside 20, 21 and 24, for example 22, leaves componentKey null, so no icon is
            // loaded.
            if (componentKey == null) return null
            val componentName = ComponentName("dralalio.launcher", componentKey)
            return loadComponentIcon(componentName)
        }
        return null
    }

    /**
     * Tries the pack's mapping for the exact component first. The fallback needs config enabled
     * and a non-null drawable from the callback, otherwise the result is null.
     */
    suspend fun resolveActivityIcon(componentUser: ComponentUser, callback: Callback, iconSize: Int): Drawable? {
        val componentCandidate = loadComponentIcon(componentUser.component)
        if (componentCandidate != null) return componentCandidate
        if (!config.isEnabled()) return null
        val packageFallback = callback.fetchDrawable() ?: return null
        val context = context
        // The fallback drawable is themed with a NamedValue keyed by the component's package name.
        return config.compose(
            context,
            scope,
            packageFallback,
            iconSize,
            NamedValue(componentUser.component.packageName, componentUser),
        )
    }

    /**
     * True only when BuildVersionCheck is enabled and the pack maps that fixed component to an
     * AdaptiveIconDrawable. A missing mapping gives false.
     */
    private suspend fun isChromeInstalled(): Boolean {
        if (!BuildVersionCheck.isEnabled) return false
        val componentName = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        return loadComponentIcon(componentName) is AdaptiveIconDrawable
    }

    fun lookupFolder(key: String): String? = folderMap[key]

    /** The drawable name the pack maps this key (a component's string, or ":FOLDER" and the like) to. */
    fun getKey(key: String): String? = lookupFolder(key)

    fun findIcon(key: String): String? = lookupFolder(key)

    /**
     * The key is ComponentName.toString(), so pack entries must match that exact string form.
     */
    fun getComponentKey(name: ComponentName): String? = lookupFolder(name.toString())

    override fun componentKey(componentName: ComponentName): String? = getComponentKey(componentName)

    /**
     * Size 0 makes iconLoadBlock use the default density.
     */
    suspend fun loadComponentIcon(name: ComponentName): Drawable? {
        val componentKey = getComponentKey(name = name) ?: return null
        return withContext(Dispatchers.Default) { iconLoadBlock(folderName = componentKey, iconSize = 0) }
    }

    /** The pack's drawable of that name, at the density that fits the icon size (0 for the default density). */
    fun iconLoadBlock(folderName: String, iconSize: Int): Drawable? {
        val resources = scope.resources
        val id = resources.getIdentifier(folderName, "drawable", scope.packageName)
        // getIdentifier returns 0 when the pack has no drawable of that name.
        if (id == 0) return null
        return try {
            // For example, a size of 100 picks 480, because 320 gives only 96. Sizes above 192
            // fall back to 640.
            if (iconSize > 0) resources.getDrawableForDensity(id, densityFor(iconSize), null) else resources.getDrawable(id, null)
        } catch (e: Resources.NotFoundException) {
            null
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }

    // The smallest density whose 48dp icon is at least the icon size.
    private fun densityFor(iconSize: Int): Int =
        intArrayOf(120, 160, 213, 240, 320, 480, 640).firstOrNull { it * 48f / 160 >= iconSize } ?: 640

    /**
     * A kind-3 request uses the folder drawable when the pack maps ":FOLDER", and otherwise falls
     * through. Every other case composes the given drawable with the fetched value keyed by the
     * request key, and a null drawable gives null.
     */
    override suspend fun fetchDrawable(
        request: IconRequest,
        drawable: Drawable?,
        iconSize: Int,
        flag: Boolean,
    ): Drawable? {
        if (request.kind == 3) {
            val componentKey = lookupFolder(":FOLDER")
            if (componentKey != null) {
                return withContext(Dispatchers.Default) { iconLoadBlock(folderName = componentKey, iconSize = iconSize) }
            }
        }
        val fetchedValue = IconFetcher.fetch(request)
        val requestKey = request.key
        val namedValue = NamedValue(requestKey, fetchedValue)
        // A shortcut's icon is themed like an app the pack has no icon for.
        return withContext(Dispatchers.Default) {
            drawable?.let { config.compose(context, scope, it, iconSize, namedValue) }
        }
    }

    override val isAdaptive: Boolean
        get() = true

    override suspend fun getIcon(
        context: Context,
        item: LauncherItem,
        target: Computable,
        i: Int,
        z: Boolean,
    ): Drawable? = loadDrawable(item = item, badgeRequest = target, iconSize = i, flag = z)

    override suspend fun hasAdaptiveIcons(): Boolean = isChromeInstalled()

    override suspend fun fetchPackageIcon(gx: ComponentUser, vm: Callback, i: Int, z: Boolean): Drawable? =
        resolveActivityIcon(componentUser = gx, callback = vm, iconSize = i)

    /**
     * Only these eight category names map to keys. Any other name returns null without a lookup.
     */
    override fun categoryKeyFor(s: String): String? {
        val mapKey: String = when (s) {
            "email" -> ":EMAIL"
            "calendar" -> ":CALENDAR"
            "clock and sleep" -> ":CLOCK"
            "image gallery" -> ":GALLERY"
            "photography" -> ":CAMERA"
            "web browser" -> ":BROWSER"
            "calling" -> ":PHONE"
            "text messaging" -> ":SMS"
            else -> return null
        }
        return lookupFolder(mapKey)
    }

    override suspend fun resolveIcon(
        s: String,
        di: NamedValue,
        i: Int,
        vm: Callback,
        z: Boolean,
    ): Drawable? = withContext(Dispatchers.Default) {
        // The string is used directly as the drawable name, with no map lookup.
        iconLoadBlock(folderName = s, iconSize = i)
    }

    override val folderKey: String?
        get() = lookupFolder(":FOLDER")

    override val supportsFolders: Boolean
        get() {
            val key = lookupFolder(":FOLDER")
            return key != null
        }

    /**
     * Matches loadDrawable's first two branches without loading anything. ItemInfoPage and every
     * other kind report false.
     */
    override fun supportsItem(item: LauncherItem): Boolean {
        return if (item is ActivityRequest) {
            val componentKey = getComponentKey(name = item.componentUser.component)
            componentKey != null
        } else if (item is ContextProvider2) {
            item.isFolder() && lookupFolder(":FOLDER") != null
        } else {
            false
        }
    }

    /**
     * Fixed at construction to the pack's package name.
     */
    override val identifier: String = scope.packageName

    companion object {
    }
}
