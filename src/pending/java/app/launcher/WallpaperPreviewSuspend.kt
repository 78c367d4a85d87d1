/*
 * Checks fetched items under BuildFlags, loads within ten seconds unless skipLoad is set, then
 * applies the wallpaper with the items' sum.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun WallpaperCollectionActivity.wallpaperPreviewSuspend(wallpaper: Drawable) {
    var total: Int? = null
    if (BuildFlags.enabled) {
        val loaderState = LoaderState()
        val items =(this.appHost()as FlowHost).fetchItems(ClickAction(loaderState, 7)) as Collection<Int>
        // A false loader flag or no items sets both fabs via HDDMx15zbz8avzjEYNSRBhIrNn(true) and
        // ends early.
        if (!loaderState.flag || items.isEmpty()) {
            this.primaryFab!!.HDDMx15zbz8avzjEYNSRBhIrNn(true)
            this.secondaryFab!!.HDDMx15zbz8avzjEYNSRBhIrNn(true)
            return
        }
        // Items 2 and 3 give a total of 5, and the total stays null without the flag.
        total = items.sum()
    }
    this.setPage(-1)
    if (!this.skipLoad) {
        try {
            // On timeout the loading view is hidden, a HostAction runs and no wallpaper is
            // applied.
            withTimeout(10000L) { wallpaperLoadCoroutine2() }
        } catch (ex: TimeoutCancellationException) {
            this.hideLoading()
            this.appHost().runAction(HostAction(null, 2))
            return
        }
    }
    withContext(ShortcutSupport) { applyWallpaperCoroutine(wallpaper, total) }
}
