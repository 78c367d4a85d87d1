package common

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The "shift wallpaper" setting changed: sets the wallpaper offset again. */
class WallpaperShiftTask(val activity: HomeActivity, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        activity.updateWallpaperOffset()
    }
}
