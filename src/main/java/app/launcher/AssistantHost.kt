package app.launcher

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Applies icon packs and edits the icons of items for the screens that ask for it (ApplyIconPackActivity, the icon editors). */
open class AssistantHost(
    @JvmField val context: Context,
    @JvmField val iconPacks: IconPackRepository2,
    @JvmField val stateProvider: Dock,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * Applies the installed icon pack an app asked the launcher to use; true when it was applied (the home screen then
     * shows it). Third-party packs are a Pro feature: without it nothing changes.
     */
    open suspend fun shouldReturnHome(config: AssistantConfig, packageName: String, activity: Activity): Boolean {
        if (packageName == iconPacks.getIconPackPackage()) return true
        if (!stateProvider.state.enabled) {
            Toast.makeText(activity, R.string.pro_feature_discovered, Toast.LENGTH_SHORT).show()
            return false
        }
        val info = withContext(Dispatchers.IO) {
            try {
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } ?: return false
        val label = info.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: packageName
        @Suppress("DEPRECATION")
        iconPacks.setIconPack(IconPackInfo(packageName, label, info.versionCode.toLong(), true, false, false))
        return true
    }
}
