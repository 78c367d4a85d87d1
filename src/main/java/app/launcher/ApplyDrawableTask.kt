package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Loads a drawable, then hands it to the view holder; a null result is passed on too.
 */
internal class ApplyDrawableTask(
    private val loader: suspend () -> Drawable?,
    private val applier: SettingsItemViewHolder,
    private val target: CoroutineScope,
) {
    suspend fun invokeSuspend() {
        val drawable = loader()
        // Skip the update if the scope was cancelled while loading.
        if (target.isActive) {
            applier.setDrawable(drawable, true)
        }
    }
}
