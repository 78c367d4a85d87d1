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
    launcherDispatcher: Dispatcher,
    preferences: SharedPreferences
) : PackageChangeListener, OnSharedPreferenceChangeListener {
    val keyPrefix = "." + key
    var cachedDrawable: Drawable? = null

    init {
        (launcherDispatcher as ItemStore).packageChangeListeners.add(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    suspend fun getIconPackDrawable(context: Context): Drawable? {
        return componentName?.let {
            withContext(Dispatchers.IO) {
                repository.findItem(componentName)
            }?.loadBadgedIcon(context)
                ?: withContext(Dispatchers.Default) {
                    LoadAppIconOperation(this@IconPackDrawableLoader, componentName)
                        .execute(context)
                }
        }
    }

    override fun onPackagesChanged(
        added: Set<LauncherItem>,
        removed: Set<LauncherItem>,
        updated: Set<LauncherItem>
    ) {
        val packageName = componentName?.packageName
            ?: throw IllegalArgumentException("Required value was null.")
        cachedDrawable?.let {
            if (packageName == added.find {
                    packageName == it.host.first
                }?.host?.first || packageName == removed.find {
                    packageName == it.host.first
                }?.host?.first
            ) {
                cachedDrawable = null

            } else if (packageName == updated.find {
                    packageName == it.host.first
                }?.host?.first
            ) {
                cachedDrawable = null
            }
        }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        componentName ?: throw IllegalArgumentException("Required value was null.")
        cachedDrawable?.let {
            if (key == "dralalio.launcher.key.ICON_PACK_PACKAGE") {
                cachedDrawable = null
            }
        }
    }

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
