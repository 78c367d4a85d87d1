/*
 * Supplies the icon drawable for one component and keeps the last result in cachedDrawable.
 * getIconPackDrawable looks for the component's launcher item off the main thread and loads its
 * badged icon, or else runs LoadAppIconOperation. loadDrawable fills the cache and falls back to a
 * grey dot. The constructor registers the loader for package and preference changes, and those
 * callbacks clear the cache so the next loadDrawable loads again.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackDrawableLoader(
    key: String,
    val sortOrder: Int,
    val label: String,
    val componentName: ComponentName?,
    val owner: Callback,
    val boundsReceiver: BoundsReceiver,
    val scope: LauncherScope,
    val dispatcher: Actions,
    val repository: IconPackRepository,
    private val launcherDispatcher: Dispatcher,
    preferences: SharedPreferences
) : PackageChangeListener, OnSharedPreferenceChangeListener {
    /**
     * The key with a dot in front, so a key of "a" gives ".a".
     */
    val keyPrefix = "." + key
    var cachedDrawable: Drawable? = null

    /** Makes the engine's own icon, when no icon pack draws one. */
    fun interface IconFactory {
        fun create(context: Context): Drawable?
    }

    @JvmField
    val iconFactory = IconFactory { context -> owner.invoke(context) as Drawable? }

    /**
     * launcherDispatcher must be an ItemStore, or this cast throws during construction.
     */
    init {
        (launcherDispatcher as ItemStore).packageChangeListeners.add(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Gives null when there is no componentName. It also falls back to LoadAppIconOperation when
     * no item matches or the item's badged icon is null.
     */
    suspend fun getIconPackDrawable(context: Context): Drawable? {
        return componentName?.let {
            withContext(Dispatchers.IO) {
                findItem(componentName)
            }?.loadBadgedIcon(context)
                ?: withContext(Dispatchers.Default) {
                    LoadAppIconOperation(this@IconPackDrawableLoader, context)
                        .run()
                }
        }
    }

    /** The app item of the component, if the launcher has it. */
    private fun findItem(componentName: ComponentName): LauncherItem? =
        (launcherDispatcher as ItemStore).slotItems.firstOrNull {
            (it as? ActivityRequest)?.componentUser?.component == componentName
        } as LauncherItem?

    private fun Set<*>.hasPackage(packageName: String) = any { (it as? LauncherItem)?.host?.packageName == packageName }

    override fun onPackagesChanged(
        added: Set<*>,
        removed: Set<*>,
        updated: Set<*>
    ) {
        val packageName = componentName?.packageName
            ?: return
        // A change to the component's package in any of the three sets drops the cache. When
        // nothing is cached, the call does nothing.
        cachedDrawable?.let {
            if (added.hasPackage(packageName) || removed.hasPackage(packageName)) {
                cachedDrawable = null

            } else if (updated.hasPackage(packageName)) {
                cachedDrawable = null
            }
        }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        componentName ?: return
        cachedDrawable?.let {
            // Only the icon pack key clears the cache, and every other key is ignored.
            if (key == "dralalio.launcher.key.ICON_PACK_PACKAGE") {
                cachedDrawable = null
            }
        }
    }

    /**
     * Never gives null, because a failed load yields a grey dot and that dot is cached too.
     */
    suspend fun loadDrawable(context: Context): Drawable {
        // The cached drawable is read on the main thread before any loading starts
        return withContext(Dispatchers.Main) {
            cachedDrawable
        }
            ?: (getIconPackDrawable(context)
                ?: DotResult(ColorDefaults.getColor(context, R.color.grey_100))).also {
                cachedDrawable = it
            }
    }

    companion object
}
