/*
 * Endlessly shows tiles from ShuffleTilesCoroutine in the title and icon views, fading each one
 * in, holding it, then fading it out. The list is fetched once on the IO dispatcher, and only
 * cancelling the calling coroutine ends the loop.
 */
package app.launcher

import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.cycleIcons(
    titleView: TextView,
    iconView: ImageView,
    repository: Context2,
    callback: ContactKey,
) {
    val shuffle = withContext(AppCoroutines.io) { ShuffleTilesCoroutine(repository) }
    // An empty list returns at once, so the modulo below never divides by zero.
    if (shuffle.isEmpty()) return
    var specIndex = 0
    while (true) {
        val job = shuffle[specIndex % shuffle.size]
        // Start loading the icon while the previous one fades out
        val deferred = async(AppCoroutines.main) { VoteBindBlock(repository, job, callback) }
        delay(600)
        val icon = deferred.await() as BitmapBackedDrawable
        titleView.text = job.label
        iconView.setImageDrawable(icon)
        specIndex++
        iconView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
        titleView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
        delay(1200)
        iconView.animate().alpha(0f).setInterpolator(Interpolators.fadeOut).setDuration(250)
        // Only the title fade is awaited, but both fades last 250 ms, so the icon is hidden too
        // before the next tile starts loading.
        titleView.animate().alpha(0f).setInterpolator(Interpolators.fadeOut).setDuration(250).awaitAnimation()
    }
}
