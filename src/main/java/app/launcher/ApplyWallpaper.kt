/*
 * Applies a loaded wallpaper, then logs it, notifies the activity and returns home, in that order.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyWallpaper(activity: WallpaperCollectionActivity, loadedWallpaper: Drawable, wallpaperId: Int?) {
    // Only this step switches to the main dispatcher; the later calls stay on the caller's
    // context.
    withContext(Dispatchers.Main) { applyWallpaperBlock(activity, loadedWallpaper, wallpaperId) }
    Analytics.track(activity.analytics.value, "launcher_wallpaper_applied")
    activity.onWallpaperApplied()
    activity.returnToHome()
}
