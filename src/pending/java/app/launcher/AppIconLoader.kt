package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(
    folderMap: ArrayMap<String, String>,
    private val scope: FetchRequest,
    private val preferences: Preferences,
    private val context: Context,
) : IconProvider {

    private val folderMap: Map<String, String> = folderMap

    private var cachedIconCache: IconCache? = null

    private suspend fun loadDrawable(
        item: LauncherItem,
        badgeRequest: BadgeRequest,
        iconSize: Int,
        flag: Boolean,
    ): Drawable? {
        if (item is ColorItem) {
            val componentUser = item.componentUser
            val callback = ActionContext(2, badgeRequest)
            resolveActivityIcon(componentUser, callback, iconSize)
            return null
        }
        var componentKey: String? = null
        if (item is ContextProvider2) {
            if (!item.isFolderItem()) return null
            val folderKey = lookupFolder(":FOLDER") ?: return null
            return withContext(Dispatchers.Default) { IconLoadBlock(folderName = folderKey, scope = scope) }
        }
        if (item is CategoryRequest) {
            when (item.category) {
                20 -> componentKey = "dralalio.launcher.Pro"
                21 -> componentKey = "dralalio.launcher.Settings"
                24 -> componentKey = "dralalio.launcher.RecentlyInstalled"
            }
            if (componentKey == null) return null
            val componentName = ComponentName("dralalio.launcher", componentKey)
            return loadComponentIcon(componentName)
        }
        return null
    }

    private suspend fun resolveActivityIcon(componentUser: ComponentUser, callback: Callback, iconSize: Int): Drawable? {
        val componentCandidate = loadComponentIcon(componentUser.component)
        if (componentCandidate != null) return componentCandidate
        val cache = getIconCache(iconSize)
        if (cache.disabled) return null
        val packageFallback = callback.fetchDrawable() ?: return null
        val context = context
        return cache.applyBadge(
            context,
            packageFallback,
            NamedValue(packageName = componentUser.component.packageName, value = componentUser),
        )
    }

    private suspend fun isChromeInstalled(): Boolean {
        if (!BuildVersionCheck.isEnabled) return false
        val componentName = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        return loadComponentIcon(componentName) is AdaptiveIconDrawable
    }

    fun lookupFolder(key: String): String? = folderMap[key]

    override fun getComponentKey(name: ComponentName): String? = lookupFolder(name.toString())

    suspend fun loadComponentIcon(name: ComponentName): Drawable? {
        val componentKey = getComponentKey(name = name) ?: return null
        return withContext(Dispatchers.Default) { IconLoadBlock(folderName = componentKey, scope = scope) }
    }

    @Synchronized
    fun getIconCache(iconSize: Int): IconCache {
        cachedIconCache?.let {
            return it
        }
        return IconCache(manager = preferences, callback = iconSize).also {
            cachedIconCache = it
        }
    }

    override suspend fun getShortcutIcon(
        request: ShortcutRequest,
        drawable: Drawable,
        iconSize: Int,
        flag: Boolean,
    ): Any? {
        if (request.kind == 3) {
            val componentKey = lookupFolder(":FOLDER")
            if (componentKey != null) {
                return withContext(Dispatchers.Default) { IconLoadBlock(folderName = componentKey, scope = scope) }
            }
        }
        val fetchedValue = IconFetcher.fetch(request = request)
        val requestKey = request.key
        val namedValue = NamedValue(packageName = requestKey, value = fetchedValue)
        return withContext(Dispatchers.Default) {
            IconRunnable(
                provider = this@AppIconLoader,
                surface = drawable,
                loadedIcon = namedValue,
                gradientIndex = iconSize,
            )
        }
    }

    override fun isEnabled(): Boolean = true

    override suspend fun loadIcon(
        context: Context,
        item: LauncherItem,
        badgeRequest: BadgeRequest,
        iconSize: Int,
        flag: Boolean,
    ): Drawable? = loadDrawable(item = item, badgeRequest = badgeRequest, iconSize = iconSize, flag = flag)

    override suspend fun loadChromeIcon(): Boolean = isChromeInstalled()

    override suspend fun loadActivityIcon(componentUser: ComponentUser, callback: Callback, iconSize: Int, flag: Boolean): Drawable? =
        resolveActivityIcon(componentUser = componentUser, callback = callback, iconSize = iconSize)

    override fun getCategoryFolderKey(category: String): String? {
        val mapKey: String = when (category) {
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

    override suspend fun loadFolderIcon(
        key: String,
        namedValue: NamedValue,
        iconSize: Int,
        callback: Callback,
        flag: Boolean,
    ): Any? = withContext(Dispatchers.Default) {
        IconLoadBlock(folderName = key, scope = scope)
    }

    override fun getFolderKey(): String? {
        return lookupFolder(":FOLDER")
    }

    override fun hasFolder(): Boolean {
        val key = lookupFolder(":FOLDER")
        return key != null
    }

    override fun canLoadIcon(item: LauncherItem): Boolean {
        return if (item is ColorItem) {
            val componentKey = getComponentKey(name = item.componentUser.component)
            componentKey != null
        } else if (item is ContextProvider2) {
            item.isFolderItem() && lookupFolder(":FOLDER") != null
        } else {
            false
        }
    }

    override val scopeName: String = scope.key

    companion object {
    }
}
