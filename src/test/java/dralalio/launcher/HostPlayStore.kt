package dralalio.launcher

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The host's Play Store in tests: the launcher installed from it, and Play's update service (the library's
 * FakeAppUpdateManager, handed to the app's graph as Play's update manager) reporting a newer version.
 */
object HostPlayStore {
    const val PACKAGE = "com.android.vending"

    /** Marks the launcher as installed by the Play Store, whose update service reports an update [staleDays] old. */
    @JvmStatic
    fun reportUpdate(context: Context, staleDays: Int): FakeAppUpdateManager {
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, PACKAGE, PACKAGE)
        val updates = FakeAppUpdateManager(context)
        updates.setUpdateAvailable(1202)
        updates.setClientVersionStalenessDays(staleDays)
        loadKoinModules(module { single<AppUpdateManager> { updates } })
        return updates
    }
}
