package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun fadeInImage(
    state: ImageLoadState,
    params: ImageLoadParams,
    imageView: ImageView,
    scope: CoroutineScope
) {
    // Load the drawable
    state.drawable = state.loader?.invoke(params.itemView, imageView.context)
    state.hasDrawable = true
    // While animating in, the drawable is stored but not shown or faded.
    if (params.stage == ImageLoadStage.ANIMATING_IN) {
        // The view is still animating in; only record that the drawable is ready.
        state.fadeInDone = true
        return
    }

    // Skip touching the view once the scope is cancelled.
    if (!scope.isActive) {
        return
    }

    // Image was loaded async. Display the drawable and animate the alpha.
    imageView.setImageDrawable(state.drawable)
    if (params.stage != ImageLoadStage.DEFAULT) {
        // Only fade in from the default stage
        return
    }

    // Start transparent so the fade runs from 0 to 1.
    imageView.alpha = 0f
    imageView.animate()
        .alpha(1f)
        .setInterpolator(Interpolators.fadeInterpolator)
        .setDuration(200)
}
