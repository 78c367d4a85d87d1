package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Fades out the lottie animation view, then cancels its animation.
 */
private suspend fun WallpaperCollectionActivity.fadeOutLottie() {
    val anim = lottieView.animate()
        .alpha(0.0f)
        .setInterpolator(Interpolators.decelerate)
        .setDuration(250L)
    // Suspends until the 250 ms fade ends, so the animation is cancelled only once the view is
    // invisible.
    anim.awaitEnd()
    lottieView.cancelAnimation()
}
