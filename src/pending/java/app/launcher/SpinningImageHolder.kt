/*
 * Shows an item view whose image is loaded on a background scheduler when stopped, and whose icon
 * spins once around its y axis when a permission result arrives. The load yields a pair: the first
 * job is returned to show now and the second is kept in avatar. Going idle cancels any running
 * spin and clears the flag, so the next result can start a new one.
 */
package app.launcher

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.withContext

internal class SpinningImageHolder(
    private val analytics: Analytics3,
    private val dataProvider: DataProvider2,
    deckId: String,
    private val loader: ResourceLoader,
    val size: Int,
    val cacheKey: String,
    val sourceName: String?,
    private val placeholder: PlaceholderSpec,
) : ItemViewHolder(invitationId = 1, deckId = deckId) {

    private var avatar: RenderJob? = null
    private var animator: ViewPropertyAnimator? = null
    /**
     * Set when a spin starts and cleared by onIdle, so a second result cannot start an overlapping
     * spin.
     */
    private var animating = false

    init {
        // An empty deck id throws IllegalArgumentException here.
        require(deckId.isNotEmpty())
    }

    override suspend fun onStop(context: Context): RenderJob {
        val request = loader.load(context, size)
        // Loads off the main thread; yields the job to show now and the one to keep for later.
        val loaded = withContext(BackgroundScheduler, AvatarLoadBlock(this, request, null))
        avatar = loaded.second
        return loaded.first
    }

    override fun onIdle(holder: ItemViews) {
        super.onIdle(holder)
        animator?.cancel()
        animator = null
        animating = false
    }

    override fun onPermissionsResult(request: LaunchRequest, holder: ItemViews, view: View) {
        val item = holder as SettingsItemViewHolder
        if (animating) return
        val image = item.icon
        val callback = WidgetBindOptions()
        animating = true
        // One full turn around the y axis.
        image.rotationY = 0f
        animator = image.animate()
            .rotationY(360f)
            .setDuration(1200)
            .setInterpolator(Interpolators)
            .setUpdateListener(SpinUpdateListener(image, this, callback))
            .withEndAction(SpinEndAction(this, callback, image, 13))
    }

    companion object
}
