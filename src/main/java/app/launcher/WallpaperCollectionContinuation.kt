/*
 * Coroutine block for the wallpaper collection screen. It waits two seconds and applies a color
 * from updateProgressVisuals, then waits four more seconds and refreshes the collection.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WallpaperCollectionContinuation(
    private val activity: WallpaperCollectionActivity
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(activity: WallpaperCollectionActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each delay is a suspension point, so cancelling the scope stops the remaining steps.
        delay(2000L)
        activity.applyColor(BulkStatusHelper.updateProgressVisuals(activity.rootView.context, R.attr.onBackgroundColor))
        delay(4000L)
        activity.refreshCollection()
    }
}
