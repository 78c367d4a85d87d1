/*
 * Inflates a layout into the purchase screen's root view and keeps it hidden until its first
 * layout pass. On that pass it starts the slide-in and the subclass's `onLayoutReady` in a child
 * coroutine scope, then reports the measured height to the owner. `prepareButtonHighlight` runs a
 * spring elevation animation on the price button and keeps it so it can be cancelled later.
 * `exitAnimation` must come last: it stops that work, slides the panel out, waits for the slide to
 * end and only then detaches the view.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class AnimatedPurchaseOverlay(
    private val owner: PurchaseScreen,
    private val dispatcher: OverlayDispatcher,
    layoutRes: Int
) : ViewTreeObserver.OnGlobalLayoutListener, LifecycleActivity {

    companion object {}

    lateinit var labelView: TextView
    /**
     * The owner is cast to `BaseActivity`, `PurchaseProActivity` and `PurchaseProView`, so it must
     * be all three, or construction throws `ClassCastException`.
     */
    val activity = owner as BaseActivity
    val host = activity
    val presenter = (owner as PurchaseProActivity).presenter
    val container: ViewGroup = (owner as PurchaseProView).getRootView()
    /**
     * The layout is inflated without being attached, so that `init` can add it and hide it in one
     * place.
     */
    val contentView: ViewGroup = host.layoutInflater.inflate(layoutRes, container, false) as ViewGroup
    /**
     * Coroutines launched here end with the host's lifecycle, or earlier when `exitAnimation`
     * cancels the scope.
     */
    @JvmField val scope = ScopeFactory.childScope(LifecycleScopes.scopeOf(host))
    val enterAnimator = SlideAnimator(contentView, SlideAnimator.TRANSLATION_Y).also {
        AnimatorSetup.configure(it, 150.0f, 0.0f, 6)
    }

    /**
     * Holds the highlight animator so that `exitAnimation` can stop it before the panel leaves.
     */
    @JvmField var pendingAnimator: SlideAnimator? = null

    init {
        container.addView(contentView)
        contentView.visibility = View.INVISIBLE
        // The listener removes itself on its first call, so the entry work runs only once.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        SafeViewWrapper.setEnabled(contentView, WrapMode.STANDARD)
    }

    open fun getPriceView(): TextView? {
        return null
    }

    /** Highlights the price (purchase) button again: the form the purchase screen calls when it starts. */
    fun startAnimation(priceView: TextView) = prepareButtonHighlight(priceView)

    abstract fun onLayoutReady()

    override fun onDispose() {}

    override fun onLayoutChanged() {}

    override fun onStateChanged(state: ViewTreeState) {}

    override fun onPause() {}

    override fun onGlobalLayout() {
        val overlay = contentView
        overlay.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The slide-in and `onLayoutReady` run as separate coroutines, so neither waits for the
        // other.
        scope.launch { SlideInPanelCoroutine(this@AnimatedPurchaseOverlay) }

        scope.launch {
            onLayoutReady()
        }

        // This is read after layout, so it is the real measured height, not zero.
        val height = overlay.height
        (owner as PurchaseProActivity).overlay?.onOverlayMeasured(height)
    }

    fun prepareButtonHighlight(btnSignIn: TextView) {
        val animator = SlideAnimator(btnSignIn, AnimatorFactory2.ELEVATION, 0)
        val spring = SpringAnimator(0.0f)
        spring.stiffness = 5.0f
        spring.dampingRatio = 0.0f
        animator.spring = spring
        // The step size scales with screen density, so a density of 2.0 gives 10 px.
        animator.minimumChange = activity.resources.displayMetrics.density * 5.0f
        animator.start(activity.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        pendingAnimator = animator
    }

    open suspend fun exitAnimation() {
        // Stops the coroutines started in `onGlobalLayout` before the panel slides out.
        scope.cancel()

        // Sliding to the container's full height moves the panel past the bottom edge, so a 1920
        // px container means `translationY` 1920.
        val endPosition = container.height.toFloat()
        enterAnimator.start(endPosition)
        pendingAnimator?.cancel()
        pendingAnimator = null

        // Throws `IllegalStateException` if `start` left the animator idle, because otherwise the
        // end listener might never resume this coroutine.
        check(enterAnimator.isRunning) {
            "Animation must already be running before calling waitForCompletion to ensure it completes"
        }
        // resumes once the slide-out animation has ended
        suspendCoroutine<Unit> { continuation ->
            enterAnimator.addEndListener(AnimationEndCallback(enterAnimator, 2, continuation))
        }

        // The view is removed only after the slide-out ends, so it stays visible while it moves.
        container.removeView(contentView)
    }

}
