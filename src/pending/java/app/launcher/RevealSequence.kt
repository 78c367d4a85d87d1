/*
 * Plays a staged reveal: after 600 ms the icon fades in over one second, then the title shows and
 * the animator runs to completion, before the banner, subtitle, footer and content follow with 400
 * ms gaps.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun IconBannerView.revealSequence() {
    delay(600)

    iconView.animate()
        .alpha(1f)
        .setInterpolator(interpolator)
        .setDuration(1000)
        .withLayer()
        .awaitEnd()

    titleView.visibility = View.VISIBLE

    animator.playAnimation()
    animator.waitForCompletion()

    bannerView.animateIn()
    delay(400)
    subtitleView.visibility = View.VISIBLE

    // INVISIBLE keeps the content's layout space while the footer animates in first.
    contentView.visibility = View.INVISIBLE
    footerView.animateIn()
    delay(400)
    contentView.visibility = View.VISIBLE
    contentView.animateIn()
}
