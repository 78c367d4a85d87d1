package app.launcher

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.animation.TimeInterpolator

/** The app's animation curves; the object itself is the linear curve. */
object Interpolators : LinearInterpolator() {
    /** Material "standard" easing (fast out, slow in). */
    @JvmField val standard = EasingInterpolator(0.4f, 0f, 0.2f, 1f)
    @JvmField val LINEAR: TimeInterpolator = LinearInterpolator()
    @JvmField val DEFAULT: TimeInterpolator = AccelerateDecelerateInterpolator()
    @JvmField val INTERPOLATOR: TimeInterpolator = PathInterpolator(0.4f, 0f, 1f, 1f)
    @JvmField val fadeIn: TimeInterpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
    @JvmField val fadeOut: TimeInterpolator = PathInterpolator(0.4f, 0f, 1f, 1f)
    @JvmField val fade: TimeInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    @JvmField val fadeInterpolator: TimeInterpolator = fadeIn
    @JvmField val interpolatorIn: TimeInterpolator = fadeIn
    @JvmField val interpolatorOut: TimeInterpolator = fadeOut
    @JvmField val decelerate: TimeInterpolator = DecelerateInterpolator()
    @JvmField val accelerate: TimeInterpolator = AccelerateInterpolator()
    @JvmField val scale: TimeInterpolator = PathInterpolator(0.3f, 0f, 0f, 1f)
    /** The curve of a header fading in, as a reference a text animation holds. */
    @JvmField val interpolator = InterpolatorRef()
}
