/*
 * Fades the root view out over 250 ms, then removes the view and reports completion.
 */
package app.launcher

private suspend fun LauncherHelper.fadeOutAndRemove() {
        rootView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.scale)
            .setDuration(250)
            .await()
        container.parentView().removeView(view)
        onFadeOutComplete()
    }
