package app.launcher

import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager

object InstallSourceHelper {
    /** Where the app itself was installed from (API 30 and later). */
    @JvmStatic
    fun getInstallSourceInfo(packageManager: PackageManager): InstallSourceInfo =
        packageManager.getInstallSourceInfo("dralalio.launcher")
}
