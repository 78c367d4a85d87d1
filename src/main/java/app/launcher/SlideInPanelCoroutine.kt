/*
 * Slides a purchase panel up from just below its container, then waits for the enter animation and
 * a short pause before highlighting the price view.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

suspend fun SlideInPanelCoroutine(host: AnimatedPurchaseOverlay) {
    val priceView = host.getPriceView()
    priceView?.elevation = 0f

    // Place the panel just below the container, then animate it up into view.
    val container = host.container
    val root = host.contentView
    root.y = container.height.toFloat()
    root.visibility = View.VISIBLE

    // With a container 800 tall and a panel 300 tall, this gives 500.
    val targetTranslation = (container.height - root.height).toFloat()
    host.enterAnimator.setTranslation(targetTranslation)
    Preconditions.awaitAnimation(host.enterAnimator)

    delay(400L)
    // The label is set and the highlight applied only when a price view exists.
    if (priceView != null) {
        host.labelView = priceView
        host.prepareButtonHighlight(priceView)
    }
}
