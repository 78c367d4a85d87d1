package app.launcher

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.MutableLiveData
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.AppListRepository
import common.IconProvider
import common.LauncherStateImpl
import common.PageNavigator
import common.ShortcutStore
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.R
import dralalio.launcher.theming.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The floating button of a page: the action it shows now ([currentAction], null while hidden, and the icon for it,
 * [tintTarget]), what its slots hold (an app, or a button action such as the search or a coin flip), and what a tap
 * or an upward swipe on it runs.
 */
class FabController(
    @JvmField val handler: FabHandler,
    @JvmField val stackHost: WidgetStackHost,
    @JvmField val appRepository: AppListRepository,
    @JvmField val usageStats: UsageStatsSource,
    @JvmField val gestures: Gestures,
    @JvmField val shortcuts: ShortcutStore,
    @JvmField val actionFactory: FabActionFactory,
    @JvmField val actionStore: ActionRepository,
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val fabSettings: FabIconSettings,
    @JvmField val scope: CoroutineScope,
    @JvmField val premiumState: UpgradeProRequiredState,
    @JvmField val iconLoader: IconProvider,
    @JvmField val haptics: HapticFeedbackManager,
    @JvmField val themeSource: ThemeSource,
    @JvmField val deviceProfile: LauncherStateImpl,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val navigator: PageNavigator,
    @JvmField val host: ActivityTracker,
) {
    @JvmField
    val currentAction = MutableLiveData<FabAction>()

    /** The icon shown for the current action (an IconSpec), or null. */
    @JvmField
    var tintTarget: Any? = null

    @JvmField
    val fabViewModel = FabViewModel()

    /** The spring the button bounces back into place with after a swipe. */
    @JvmField
    val bounceSpring: kotlin.Lazy<SpringForce> = lazy { SpringAnimator(0f).toSpringForce() }

    @JvmField
    var coinFlipJob: Job? = null

    @JvmField
    val fabSetup = FabSetup(context)

    /** The user chose what the button does: an app or an action in its slot, or its icon. */
    val fabConfigured: Boolean
        get() = appRepository.fabSlot.items.isNotEmpty() || preferences.contains(KEY_FAB_ICON_TYPE)

    init {
        refresh()
    }

    /** Shows the slots' actions again (after a setting or a slot changed). */
    fun refresh() {
        val click = actionOf(appRepository.fabSlot.items.firstOrNull()) ?: actionFactory.create(FabAction.ACTION_SEARCH)
        val swipe = actionOf(appRepository.fabSwipeSlot.items.firstOrNull())
        currentAction.value = click
        fabViewModel.state.value = FabState(click, swipe)
    }

    private fun actionOf(item: Any?): FabAction? = when (item) {
        is FabAction -> item
        is AppListRepository.App -> FabAction(0, item.label, false)
        else -> null
    }

    /** Runs what a slot holds: starts its app, or runs its action. */
    fun launch(item: Any?, view: View) {
        when (item) {
            is AppListRepository.App -> appRepository.launch(item.key, view)
            is FabAction -> if (item.actionId == FabAction.ACTION_SEARCH) runDefaultAction()
        }
    }

    /** What a tap runs when the slot holds nothing: the search. */
    fun runDefaultAction() {
        navigator.openSearch()
    }

    /** The swipe's action needs Pro: the purchase screen opens. */
    fun askForPro() {
        val intent = Intent(context, PurchaseProActivity::class.java)
        val activity = host.resumedActivity
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Spins the button about its vertical axis, faster the faster it was swiped; it lands on heads or tails. */
    suspend fun flipCoin(button: FloatingActionButton, state: FabState, palette: ColorPalette, velocity: Float) {
        val turns = (2 + Math.abs(velocity) / FLIP_VELOCITY_PER_TURN).toInt().coerceAtMost(MAX_TURNS)
        val heads = Math.random() < 0.5
        val degrees = turns * 360f + if (heads) 0f else 180f
        val animator = ObjectAnimator.ofFloat(button, View.ROTATION_Y, 0f, degrees)
        animator.duration = turns * TURN_MILLIS
        suspendCancellableCoroutine { continuation ->
            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { animator.cancel() }
            animator.start()
        }
        button.contentDescription = context.getText(if (heads) R.string.fab_coin_heads else R.string.fab_coin_tails)
    }

    private companion object {
        const val KEY_FAB_ICON_TYPE = "dralalio.launcher.key.FAB_ICON_TYPE"
        const val FLIP_VELOCITY_PER_TURN = 2000f
        const val MAX_TURNS = 8
        const val TURN_MILLIS = 150L
    }
}
