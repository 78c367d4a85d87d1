/*
 * Optionally plays a looping confetti animation over the activity's root view, around a call that
 * shows widget info. With showConfetti set, a tinted Lottie view is added at zero alpha and faded
 * in over 2000 ms, and the function suspends until the fade finishes. Then
 * DialogHelper2.showWidgetInfo runs, and afterwards the confetti fades out over 2000 ms and is
 * removed.
 */
package app.launcher

import android.widget.ImageView
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

suspend fun showConfettiAnimation(showConfetti: Boolean, host: LauncherScreen, position: Int, tag: String) {
    val confettiContainer = if (showConfetti) {
        val colorProvider = ConfettiColorProvider(4)
        val context = host.activity
        LottieAnimationView(context).apply {
            // Each of the four colour slots 0 to 3 from the provider tints one confetti colour
            // group, and the trailing "**" matches every layer below it in the Lottie key path.
            DrawableTinter.tint(this, colorProvider.colorFor(context, 0).backgroundColor, arrayOf("SmallConfetti", "BlueConfetti", "**"))
            DrawableTinter.tint(this, colorProvider.colorFor(context, 1).backgroundColor, arrayOf("SmallConfetti", "RedConfetti", "**"))
            DrawableTinter.tint(this, colorProvider.colorFor(context, 2).backgroundColor, arrayOf("SmallConfetti", "GreenConfetti", "**"))
            DrawableTinter.tint(this, colorProvider.colorFor(context, 3).backgroundColor, arrayOf("SmallConfetti", "YellowConfetti", "**"))
            setAnimation(R.raw.animation_confetti)
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
            playAnimation()
            val params2 = ConstraintLayoutParams(0, 0)
            params2.topMargin = 0
            params2.leftMargin = 0
            params2.rightMargin = 0
            params2.bottomMargin = 0
            // The view starts invisible so the fade-in below begins from nothing.
            alpha = 0f
            context.rootView.addView(this, params2)
        }.also {
            it.animate()
                .alpha(1f)
                .setInterpolator(Interpolators.interpolatorIn)
                .setDuration(2000)
                .awaitAnimation()
        }
    } else null

    DialogHelper2.showWidgetInfo(host.appHost, WidgetInfoCoroutine(showConfetti, host, position, tag))

    if (confettiContainer != null) {
        confettiContainer.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.interpolatorOut)
            .setDuration(2000)
            .awaitAnimation()
        confettiContainer.let { host.activity.rootView.removeView(it) }
    }
}
