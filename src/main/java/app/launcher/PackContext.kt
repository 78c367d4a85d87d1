package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the icon pack lists are loaded: the app's context, and the installed icon pack of a package. */
class PackContext(@JvmField val context: Context) {
    /** The icon pack the package holds, or null when it is not installed or has no label. */
    suspend fun loadIconPack(packageName: String, packageManager: PackageManager): IconPackInfo? = withContext(Dispatchers.IO) {
        IconPackInfoLoader(this@PackContext, packageName, packageManager, null).invokeSuspend(Unit) as IconPackInfo?
    }
}
