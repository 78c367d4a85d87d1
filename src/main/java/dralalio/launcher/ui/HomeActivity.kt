/*
 * Runs the launcher's home screen: it wires injected state holders, controllers and views together
 * in onCreate and keeps them in step with window insets, layout changes, preferences, lifecycle
 * events, intents and key presses. Insets arrive through onApplyWindowInsets and are stored on
 * LauncherStateImpl, and updateLayoutForInsets then pushes them into guidelines, scrims, the
 * scrollbar and the list controller. Before the first global layout, the hasLaidOut flag stops
 * inset and layout-change callbacks from relaying out. HOME intents, start and stop times and
 * window focus are recorded on the HomeKeyHandler, and handleHomeButton reads them back to choose
 * between opening search and returning home. onDestroy undoes the listener and observer
 * registrations made in onCreate.
 */
package dralalio.launcher.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.os.SystemClock
import android.os.UserHandle
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import common.ActivityLazyInitializer
import common.AppCatalog
import app.launcher.AppComponents
import app.launcher.AssistantConfig
import app.launcher.HomeScreenWatchJob
import app.launcher.InAppReviewPrompter
import app.launcher.KeyedCache
import app.launcher.ConfigSettings
import app.launcher.WidgetBinder
import common.AppListController
import common.AppListRepository
import common.AppSelection
import common.BackgroundEffectController
import common.BackgroundEffectFactory
import common.BackgroundEffectView
import app.launcher.BundleReader
import common.CloseAnimationTask
import app.launcher.CollectionUtils
import common.Colors
import common.ComponentKey
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import common.ContactStore
import common.Coroutines
import common.DarkModePromptTask
import common.DarkModeState
import common.DarkModeStateImpl
import common.DeviceInfo
import common.DragDetectorImpl
import androidx.core.graphics.Insets
import common.FabClickListener
import common.FabDragCallback
import common.FabGestureHandler
import common.FabLongClickListener
import common.FabStyleObserver
import common.FabTouchListener
import common.GestureNavContract
import common.GestureNavState
import common.HomeAppearance
import common.HomeEvents
import common.HomeEventsTask
import common.HomeKeyHandler
import common.HomeKeyHandlerFactory
import common.HomeKeyRunnable
import common.HomeListController
import common.HomeListFactory
import common.HomeObserver
import common.HomeStartupTask
import common.IconProvider
import common.IconShapeSettings
import common.IconShapeSettingsImpl
import common.IconSizeConfig
import common.IconSizeConfigImpl
import common.InitMode
import common.Injection
import org.koin.core.parameter.parametersOf
import common.KeyEventSource
import common.KeyEventSourceImpl
import common.LaunchHistory
import common.LaunchSource
import common.LauncherShortcutTask
import app.launcher.LauncherState
import common.LauncherStateImpl
import common.Lazies
import common.LayoutStateAction
import common.LifecycleRepeatTask
import common.ListResetRunnable
import common.Logging
import app.launcher.MathUtils
import app.launcher.MessageUtils
import app.launcher.NotificationStore
import app.launcher.ObserverAdapter
import common.OverlayContainer
import app.launcher.PageType
import common.PopupController
import common.PopupDependencies
import common.QuickActions
import common.QuickActionsImpl
import common.ReferencePredicate
import common.ResetScrollTask
import common.ResumeTask
import app.launcher.ScreenType
import common.ScrimDrawables
import common.Scopes
import common.ScrollController
import common.ScrollControllerFactory
import common.SearchIndex
import common.SearchOverlay
import common.ShortcutStore
import common.StartupCheckTask
import common.StatusBarHelper
import common.StatusBarHelperImpl
import common.StatusBarListener
import common.StatusBarState
import common.ThemeObserver
import common.TimeUtils
import common.TintObserver
import common.UiActions
import common.UiUtils
import common.UriHandler
import common.UriHandlerFactory
import common.UsageTracker
import common.Versions
import common.ViewInsets
import app.launcher.ViewPool
import common.WallpaperScroller
import common.WallpaperShiftTask
import common.WallpaperViewModel
import common.WallpaperViewModelImpl
import common.WidgetStore
import common.WindowInsetsHelper
import app.launcher.WindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import common.ViewPoolCache

import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.theming.ThemeController as ThemeManager
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/** The launcher's home screen. */
class HomeActivity : BaseActivity(),
    ViewTreeObserver.OnGlobalLayoutListener, StatusBarListener, WindowInsetsListener,
    SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener {

    companion object {}

    /**
     * Wraps the RecyclerView; updateLayoutForInsets sets its fade indicators,
     * updateScrollbarClipBounds sets its clip, and handleHomeButton animates it back to its rest
     * position.
     */
    lateinit var scrollbarView : ScrollbarView
    lateinit var scrollbarHandle : ScrollbarHandle
    /**
     * Built in onCreate from ScrollControllerFactory; its expanded and animating flags decide the
     * scrollbar clip, and its searchField receives the query in startSearch.
     */
    lateinit var scrollController : ScrollController
    lateinit var largeFab : FloatingActionButton
    /**
     * The top, bottom and end guidelines are moved to the current insets by updateLayoutForInsets,
     * so views constrained to them follow the system bars.
     */
    lateinit var guidelineTop : Guideline
    lateinit var guidelineBottom : Guideline
    lateinit var guidelineEnd : Guideline
    /** A scrim view with a gradient that covers the top of the screen. */
    lateinit var scrimTop : View
    /** A scrim view with a gradient that covers the bottom of the screen. */
    lateinit var scrimBottom : View
    /** The root [ViewGroup] for this activity. */
    lateinit var rootView : ViewGroup

    /**
     * Tried first for ACTION_VIEW URIs; deepLinks handles a URI only when this handler returns
     * false.
     */
    lateinit var uriHandler : UriHandler
    lateinit var deepLinks : KeyedCache
    lateinit var launcherState : LauncherState
    lateinit var wallpaperViewModel : WallpaperViewModel
    lateinit var statusBarHelper : StatusBarHelper
    lateinit var keyEventSource : KeyEventSource
    lateinit var darkModeState : DarkModeState

    lateinit var wallpaperScroller : WallpaperScroller
    lateinit var backgroundTintView : BackgroundTintView

    lateinit var appListController : AppListController
    lateinit var popupController : PopupController

    /**
     * Owns the RecyclerView and its inset and padding fields; updateLayoutForInsets compares
     * against those fields so the list is only reconfigured when something changed.
     */
    lateinit var controller : HomeListController

    /**
     * Read in handleMainIntent; the recents close animation is only attempted while gesture
     * navigation is active.
     */
    lateinit var gestureNavState : GestureNavState
    /**
     * Holds focus, start and home-press timestamps that onStart, onStop, onWindowFocusChanged and
     * handleHomeButton share; lastStartTime and lastStopTime are read through the HomeKeyHandler
     * class rather than this instance.
     */
    lateinit var homeKeyHandler : HomeKeyHandler

    /**
     * When true, refreshStatusBarVisibility hides the status bar whatever the preference says, and
     * systemUiFlags adds the hide-navigation flag.
     */
    @JvmField var forceHideStatusBar = false
    /** Set once the first global layout has happened. */
    @JvmField var hasLaidOut = false
    /** A shared pool of recycled CloseAppAnimationViews. */
    @JvmField val closeAnimationPool = ViewPoolCache(13)
    /**
     * Passed to UriHandler and ScrollController as their lazy scope.
     */
    @JvmField val viewScope = Lazies.create(InitMode.NONE, ActivityLazyInitializer(5, this))

    /**
     * Clips the scrollbar view so it starts at the vertical middle of the toolbar, but only while
     * the scroll controller is expanded and not animating; any other state clears the clip. For
     * example, a top inset of 80, a toolbar margin of 8 and a toolbar height of 64 give a toolbar
     * top of 88 and a clip top of 32 + 88 = 120.
     */
    fun updateScrollbarClipBounds() {
        val scrollbar = scrollbarView
        val clipBounds : Rect? = if (scrollController.isExpanded && !scrollController.isAnimating) {
            val state = launcherState as LauncherStateImpl
            val toolbarTop = state.systemInsets.top + state.toolbarMarginVertical
            val clipTop = state.toolbarHeight / 2 + toolbarTop
            Rect(0, clipTop, scrollbarView.width, scrollbarView.height)
        } else null
        scrollbar.clipBounds = clipBounds
    }

    fun updateWallpaperOffset() {
        // Without a decor view there is no window token to pass to the wallpaper manager, so the
        // call is skipped; onAttachedToWindow and onGlobalLayout call this again once a window
        // exists.
        val windowToken = window.peekDecorView()?.windowToken ?: return

        val theme = themeManager() as ThemeManager
        // The horizontal offset is 0.5 when the wallpaper should be shifted and 0 otherwise, while
        // the vertical offset stays at 0.5. Any exception thrown by setWallpaperOffsets is
        // ignored.
        val offset = if (theme.shiftWallpaper) 0.5f else 0f
        try {
            theme.wallpaperManager.setWallpaperOffsets(windowToken, offset, 0.5f)
        } catch (ignored : Exception) { }
    }

    fun refreshStatusBarVisibility() {
        // Operator precedence groups this as (preference and state allows hiding) or
        // forceHideStatusBar, so forceHideStatusBar alone is enough to hide the bar.
        val shouldHide = lazyPreferences.value.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false) &&
                (statusBarHelper as StatusBarHelperImpl).state().allowsHiding || forceHideStatusBar
        // Only a change in the desired visibility does any work, so repeated calls from preference
        // and status bar callbacks apply nothing twice.
        if (statusBarHidden != shouldHide) {
            statusBarHidden = shouldHide
            // When the bar is to be shown again, a pending statusBarJob is cancelled before
            // visibility is applied.
            if (!shouldHide) statusBarJob?.cancel(null)

            BaseActivity.applyStatusBarVisibility(this, shouldHide, 2)
        }
    }

    /** Updates guidelines, scrims, paddings and the list after the insets or the height changed. */
    fun updateLayoutForInsets(forceLayout : Boolean) {
        // Must run after the insets are stored on LauncherStateImpl, because every value below is
        // read from there; onApplyWindowInsets, onGlobalLayout, onLayoutChange and
        // onConfigurationChanged all call it.
        val logger = Logging.logger
        logger.log("onInsetsOrHeightChanged")
        val insets = (launcherState as LauncherStateImpl).systemInsets
        val topInset = insets.top

        // Mirror the horizontal insets in right-to-left layouts.
        val isRtl = UiUtils.isRtl
        val startInset = if (isRtl) insets.right else insets.left
        val endInset = if (isRtl) insets.left else insets.right

        (guidelineTop.layoutParams as ConstraintParams).let {
            // Each guideline's layoutParams are reassigned only when the value differs, because
            // assigning layout params requests a new layout.
            if (it.guideBegin != topInset) {
                it.guideBegin = topInset
                guidelineTop.layoutParams = it
            }
        }
        val bottomInset = insets.bottom
        (guidelineBottom.layoutParams as ConstraintParams).let {
            if (it.guideEnd != bottomInset) {
                it.guideEnd = bottomInset
                guidelineBottom.layoutParams = it
            }
        }
        (guidelineEnd.layoutParams as ConstraintParams).let {
            // The end guideline leaves room for the scrollbar plus the end inset, for example a 24
            // px scrollbar_width and a 48 px end inset give 72.
            val endGuide = UiUtils.getDimensionPixelSize(this, R.dimen.scrollbar_width) + endInset
            if (it.guideEnd != endGuide) {
                it.guideEnd = endGuide
                guidelineEnd.layoutParams = it
            }
        }
        val state = launcherState as LauncherStateImpl
        // The bottom padding is the minimum padding plus the larger of the navigation bar inset
        // and the keyboard height, raised to the bottom gesture inset when that is larger. For
        // example, 16 + max(48, 0) = 64 stays 64 against a gesture inset of 40.
        var bottomPadding = UiUtils.getDimensionPixelSize(this, R.dimen.home_activity_min_bottom_padding) +
                Math.max(state.systemInsets.bottom, state.imeHeight)
        val gestureBottom = state.systemGestureInsets.bottom
        if (bottomPadding < gestureBottom) bottomPadding = gestureBottom
        // The top scrim is 2.5 times the top inset, so an inset of 80 gives 200, unless the top
        // gesture inset is taller.
        val scrimHeight = (topInset * 2.5).toInt().let {
            val gestureTop = state.systemGestureInsets.top
            if (it < gestureTop) gestureTop else it
        }
        scrimTop.layoutParams = scrimTop.layoutParams.apply { height = scrimHeight }
        // The bottom scrim is only shown, and sized to the bottom padding, when the bottom inset
        // exceeds the max_gesture_nav_bar_size dimension.
        val showBottomScrim = bottomInset > UiUtils.getDimensionPixels(this, R.dimen.max_gesture_nav_bar_size)
        scrimBottom.visibility = if (showBottomScrim) View.VISIBLE else View.GONE
        if (showBottomScrim) scrimBottom.layoutParams = scrimBottom.layoutParams.apply {
            height = bottomPadding
        }

        val scrollbar = scrollbarView
        // Indicator sizes are 1.5 times the top inset (80 gives 120) and the bottom padding when
        // the bottom scrim is visible. Bit 1 of dirtyFlags marks a top change and bit 2 a bottom
        // change, and the view is invalidated only if some bit is set.
        val topFade = (topInset * 1.5f).toInt()
        val bottomFade = if (showBottomScrim) bottomPadding else 0
        if (scrollbar.topIndicatorSize != topFade) {
            scrollbar.topIndicatorSize = topFade
            scrollbar.topIndicatorEnabled = topFade != 0
            scrollbar.dirtyFlags = scrollbar.dirtyFlags or 1
        }
        if (scrollbar.bottomIndicatorSize != bottomFade) {
            scrollbar.bottomIndicatorSize = bottomFade
            scrollbar.bottomIndicatorEnabled = bottomFade != 0
            scrollbar.dirtyFlags = scrollbar.dirtyFlags or 2
        }
        if (scrollbar.dirtyFlags != 0) scrollbar.invalidate()

        // After updating the component bounds we can measure the root view.
        val rootHeight = rootView.height
        logger.log("onHeightOrInsetsChanged")
        state.rootHeight = rootHeight
        val context = state.context
        // Toolbar metrics are recomputed here from resources, because updateScrollbarClipBounds
        // reads toolbarMarginVertical and toolbarHeight from the state.
        state.toolbarMarginVertical = UiUtils.getDimension(context, R.dimen.toolbar_box_margin_vertical).toInt()
        val actionBarSize = UiUtils.getAttrDimension(context, android.R.attr.actionBarSize).toInt()
        state.toolbarHeight = UiUtils.getDimensionPixelOffset(context, R.dimen.material8) + actionBarSize
        val oldTopPadding = state.topPadding
        state.topPadding = state.computeTopPadding(state.rootHeight, state.systemInsets.top)
        // The stored percentage scales the maximum favorites padding before clamping; a maximum of
        // 400 and a percentage of 0.5 give 200, and the default 1.0 keeps the full maximum.
        val paddingPercentage = state.preferences.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f)
        state.favoritesTopPadding = state.clampFavoritesPadding(
            MathUtils.roundToInt(state.maxFavoritesTopPadding() * paddingPercentage))
        val listeners = state.listeners
        // Listeners always receive the layout action, but onTopPaddingChanged and refreshLayout
        // are sent only when the computed top padding actually moved. They are visited from last
        // to first.
        listeners.dispatch(LayoutStateAction(state, 1))
        if (state.topPadding != oldTopPadding) {
            logger.log("onTopPaddingChanged")
            val items = listeners.items
            for (i in items.size - 1 downTo 0) {
                val listener = items[i]
                listener.onTopPaddingChanged()
                listener.refreshLayout()
            }
        }

        // The scroll controller's layout is updated before the clip bounds, since the clip depends
        // on its expanded and animating state.
        scrollController.updateLayout()
        updateScrollbarClipBounds()

        val listController = controller
        // The list is reconfigured only when one of its four inset or padding values changed, or
        // when the caller forces it, as configuration and layout changes do.
        if (listController.topInset != topInset || listController.bottomPadding != bottomPadding
            || listController.startInset != startInset || listController.endInset != endInset
            || forceLayout) {
            logger.log("onInsetsOrHeightChanged")
            val recyclerView = listController.recyclerView
            val layoutManager = recyclerView.layoutManager
            // Whether the first item was fully visible is captured before the new padding is
            // applied; a layout manager that is not linear, or no visible item, counts as not at
            // the top.
            val firstVisible : Int? = if (layoutManager is LinearLayoutManager) {
                layoutManager.findFirstCompletelyVisibleItemPosition().let {
                    if (it == RecyclerView.NO_POSITION) null else it
                }
            } else null
            val wasAtTop = firstVisible != null && firstVisible == 0

            listController.topInset = topInset
            listController.bottomPadding = bottomPadding
            listController.startInset = startInset
            listController.endInset = endInset
            listController.applyInsets()
            val listContext = listController.context
            val useGridMargin = listController.tileConfig.usesGridLayout(listContext)
            // Grid margins are recomputed and the grid refreshed only when grid usage flips, so a
            // plain inset change does not rebuild the grid.
            if (listController.usesGridMargin != useGridMargin) {
                listController.usesGridMargin = useGridMargin
                listController.gridMargin = if (useGridMargin) UiUtils.getDimensionPixelSize(listContext,
                    R.dimen.tile_grid_margin) else 0
                listController.refreshGrid()
            }
            // A list that was at the top with no tracked scroll offset is scrolled back to
            // position 0 after the padding change, keeping it pinned to the top.
            if (wasAtTop && listController.scrollTracker.offset == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
        // The root is relaid out and redrawn on every call, whether or not the list itself
        // changed.
        rootView.requestLayout()
        rootView.invalidate()
    }

    override fun onApplyWindowInsets(v : View, insets : WindowInsetsCompat) : WindowInsetsCompat {
        // Insets that arrive after destruction are returned untouched and not stored.
        if (isDestroyed) return insets

        val state = launcherState as LauncherStateImpl
        // The previous insets are kept so the relayout below only happens when the insets really
        // changed.
        val oldInsets = state.lastInsets
        state.lastInsets = insets
        val impl = insets
        state.systemInsets = impl.getInsets(135)
        val imeBottom = impl.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Listeners hear about the keyboard height only when it changes, visiting them from last
        // to first.
        if (state.imeHeight != imeBottom) {
            state.imeHeight = imeBottom
            val items = state.listeners.items
            for (i in items.size - 1 downTo 0) {
                items[i].onImeHeightChanged()
            }
        }
        // System gesture insets are only queried on Android Q and later; older versions use
        // Insets.NONE, so the gesture values in updateLayoutForInsets become zero.
        state.systemGestureInsets = if (Versions.atLeastQ) impl.getInsets(WindowInsetsCompat.Type.systemGestures()) else Insets.NONE

        // Before the first global layout, no relayout happens here, because onGlobalLayout runs
        // updateLayoutForInsets itself once the views have sizes.
        if (oldInsets != insets && hasLaidOut) {
            updateLayoutForInsets(false)
        }
        return insets
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logging.logger
        logger.log("onCreate")

        // These results are discarded; the calls only make the scope produce each instance at the
        // start of onCreate.
        Injection.scopeOf(this).resolve(null, AppCatalog::class, null)
        Injection.scopeOf(this).resolve(null, IconProvider::class, null)
        Injection.scopeOf(this).resolve(null, ShortcutStore::class, null)
        Injection.scopeOf(this).resolve(null, WidgetStore::class, null)
        // Links the key event source and its host's target in both directions, so each can reach
        // the other.
        val keySource = Injection.scopeOf(this).resolve(null, KeyEventSource::class, null) as KeyEventSourceImpl
        val keyTarget = keySource.host.target
        keySource.target = keyTarget
        keyTarget.handler = keySource
        Injection.scopeOf(this).resolve(null, UsageTracker::class, null)
        Injection.scopeOf(this).resolve(null, NotificationStore::class, null)
        Injection.scopeOf(this).resolve(null, ContactStore::class, null)
        Injection.scopeOf(this).resolve(null, SearchIndex::class, null)

        launcherState = Injection.scopeOf(this).resolve(null, LauncherState::class, null) as LauncherState
        wallpaperViewModel = Injection.scopeOf(this).resolve(null, WallpaperViewModel::class, null) as WallpaperViewModel
        statusBarHelper = Injection.scopeOf(this).resolve(null, StatusBarHelper::class, null) as StatusBarHelper
        keyEventSource = Injection.scopeOf(this).resolve(null, KeyEventSource::class, null) as KeyEventSource
        darkModeState = Injection.scopeOf(this).resolve(null, DarkModeState::class, null) as DarkModeState

        val homeKeyFactory = Injection.scopeOf(this).resolve(null, HomeKeyHandlerFactory::class, null) as HomeKeyHandlerFactory
        homeKeyHandler = HomeKeyHandler(this, homeKeyFactory.preferences, homeKeyFactory.navigator,
            homeKeyFactory.launcherState, homeKeyFactory.overlayHost, homeKeyFactory.searchController,
            homeKeyFactory.clock, homeKeyFactory.gestureState, homeKeyFactory.statusBarHelper,
            homeKeyFactory.settings)
        val uriFactory = Injection.scopeOf(this).resolve(null, UriHandlerFactory::class, null) as UriHandlerFactory
        val lazyScope = viewScope
        val lifecycleScope = Scopes.lifecycleScopeOf(this)
        uriHandler = UriHandler(lazyScope, lifecycleScope, uriFactory.appRepository,
            uriFactory.shortcutStore, uriFactory.widgetStore, uriFactory.navigator,
            uriFactory.popupHost, uriFactory.preferences, uriFactory.iconProvider, uriFactory.searchIndex,
            uriFactory.contactStore, uriFactory.notificationStore, uriFactory.usageTracker, uriFactory.settings,
            uriFactory.logger)
        deepLinks = Injection.scopeOf(this).resolve(null, KeyedCache::class) { parametersOf(this) } as KeyedCache
        // The layout direction is stored globally before any view is inflated, and
        // updateLayoutForInsets uses it to swap the left and right insets.
        UiUtils.isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val state = launcherState as LauncherStateImpl
        val density = state.context.resources.displayMetrics.density
        // The screen density on the shared state is updated and logged only when it differs from
        // the stored value.
        if (density != state.density) {
            val oldDensity = state.density
            state.density = density
            logger.log("dp pixel size changed from $oldDensity to $density")
        }
        updateOrientation()
        // The theme is set before setContentView so the inflated views pick up its attributes.
        setTheme((themeManager() as ThemeManager).themeResId())
        setContentView(R.layout.home_activity)
        // True only for a fresh creation; a restore from saved state passes false to the list
        // controller and affects the startup check further down.
        val shouldTransitionFromAppBar = savedInstanceState == null

        // Find and reference most views.
        rootView = findViewById(R.id.root_view)!!
        scrollbarView = rootView.findViewById(R.id.scroll_view)!!
        scrollbarHandle = rootView.findViewById(R.id.scrollbar_handle)!!
        val rv = scrollbarView.findViewById<RecyclerView>(R.id.recycler_view)

        largeFab = rootView.findViewById(R.id.large_fab)!!
        guidelineTop = rootView.findViewById(R.id.guideline_top)!!
        guidelineBottom = rootView.findViewById(R.id.guideline_bottom)!!
        guidelineEnd = rootView.findViewById(R.id.guideline_end)!!
        backgroundTintView = rootView.findViewById(R.id.background_tint_view)!!

        // The drag detector is initialized before the touch listener is installed, so the first
        // touch on the large button already goes through the gesture handler.
        val fabGestures = FabGestureHandler(this, FabDragCallback(this), 0)
        (fabGestures.detector as DragDetectorImpl).initialize()
        largeFab.setOnClickListener(FabClickListener(10, this))
        largeFab.setOnLongClickListener(FabLongClickListener(this))
        largeFab.setOnTouchListener(FabTouchListener(2, fabGestures))

        scrimBottom = rootView.findViewById(R.id.scrim_view_bottom)!!
        val top = rootView.findViewById<View>(R.id.scrim_view_top)!!
        scrimTop = top
        val bottom = scrimBottom
        topScrimView = top

        // Light status bar flags exist from Android M and light navigation bar flags from Android
        // O. Both are set for a light wallpaper and cleared otherwise.
        val supportsLightBars = Versions.atLeastM
        val canUseDarkGradientNavbar = supportsLightBars && UiUtils.hasLightWallpaper(this)
        lightSystemBars = canUseDarkGradientNavbar
        if (supportsLightBars) {
            val decorView = window.decorView
            val flags = decorView.systemUiVisibility
            val withStatusFlag = if (canUseDarkGradientNavbar) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            decorView.systemUiVisibility = if (Versions.atLeastO) {
                if (canUseDarkGradientNavbar) withStatusFlag or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else
                    withStatusFlag and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            } else withStatusFlag
        }
        // With dark system bars, both scrims get a gradient in the scrim color, anchored to their
        // edge of the screen; with light bars they keep their inflated backgrounds.
        if (!lightSystemBars) {
            val scrimColor = Colors.getColor(this, R.color.scrim)
            top.background = ScrimDrawables.gradient(scrimColor, Gravity.TOP)
            bottom.background = ScrimDrawables.gradient(scrimColor, Gravity.BOTTOM)
        }
        top.visibility = View.VISIBLE
        bottom.visibility = View.VISIBLE

        val scrollFactory = Injection.scopeOf(this).resolve(null, ScrollControllerFactory::class, null) as ScrollControllerFactory
        scrollController = ScrollController(this, rv, lazyScope, scrollFactory.navigator, scrollFactory.launcherState,
            scrollFactory.preferences, scrollFactory.searchIndex, scrollFactory.iconSizeConfig,
            scrollFactory.keyEventSource)
        gestureNavState = Injection.scopeOf(this).resolve(null, GestureNavState::class, null) as GestureNavState
        val listFactory = Injection.scopeOf(this).resolve(null, HomeListFactory::class, null) as HomeListFactory
        val listController = HomeListController(this, rv, scrollbarView, scrollbarHandle,
            shouldTransitionFromAppBar, listFactory.appRepository, listFactory.launcherState, listFactory.preferences,
            listFactory.iconSizeConfig, listFactory.tileConfig, listFactory.dragHelper)
        controller = listController
        appListController = listController.listController
        // On Android Q and later, a background effect view is inserted at child index 0 so it
        // draws behind every other child. Its four constraints of 0 attach it to the parent's
        // edges.
        if (Versions.atLeastQ) {
            val params = ConstraintParams(0, 0)
            params.topToTop = 0
            params.bottomToBottom = 0
            params.startToStart = 0
            params.endToEnd = 0
            rootView.addView(BackgroundEffectView(rootView.context), 0, params)
            val effectFactory = Injection.scopeOf(this).resolve(null, BackgroundEffectFactory::class, null) as BackgroundEffectFactory
            BackgroundEffectController(this, appListController, effectFactory.wallpaperViewModel,
                effectFactory.launcherState, effectFactory.preferences)
        }
        val popupDependencies = Injection.scopeOf(this).resolve(null, PopupDependencies::class, null) as PopupDependencies
        popupController = PopupController(rootView.findViewById(R.id.popup_container), popupDependencies)
        (launcherState as LauncherStateImpl).listeners.add(appListController)

        // Insets, layout changes and the first global layout are all routed back to this
        // activity's callbacks.
        WindowInsetsHelper.setInsetsListener(rootView, this)
        ViewInsets.setInsetsAnimationCallback(rootView, (launcherState as LauncherStateImpl).insetsAnimationCallback)
        rootView.addOnLayoutChangeListener(this)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)

        val events = Injection.scopeOf(this).resolve(null, HomeEvents::class, null) as HomeEvents
        events.messages.observe(this, ObserverAdapter(7, HomeObserver(this, 0)))
        events.requests.observe(this, ObserverAdapter(7, HomeObserver(this, 1)))
        val appearance = Injection.scopeOf(this).resolve(null, HomeAppearance::class, null) as HomeAppearance
        appearance.fabStyle.observe(this, ObserverAdapter(6, FabStyleObserver(appearance, largeFab, this, 12)))
        appearance.backgroundTint.observe(this, ObserverAdapter(6, TintObserver(7, backgroundTintView)))
        (themeManager() as ThemeManager).themeChanges.observe(this,
            ObserverAdapter(7, ThemeObserver(this, 4, appearance)))
        // The startup, event and resume-repeat coroutines run in the activity's lifecycle scope,
        // so they end with the activity.
        Coroutines.launch(Scopes.lifecycleScopeOf(this), null, HomeStartupTask(this, null), 3)
        Coroutines.launch(Scopes.lifecycleScopeOf(this), null, HomeEventsTask(this, events, null), 3)
        val resumeScope = Scopes.lifecycleScopeOf(this)
        val resumeTask = ResumeTask(this, null)
        Coroutines.launch(resumeScope, null, LifecycleRepeatTask(resumeScope, resumeTask, null), 3)
        val reviewJob = HomeScreenWatchJob(
            Injection.scopeOf(this).resolve(null, InAppReviewPrompter::class, null) as InAppReviewPrompter,
            Injection.scopeOf(this).resolve(null, AssistantConfig::class, null) as AssistantConfig)
        Scopes.lifecycleScopeOf(this).launch { reviewJob.invokeSuspend() }
        // Preference and status bar listeners are registered here and removed in onDestroy.
        lazyPreferences.value.registerOnSharedPreferenceChangeListener(this)
        (statusBarHelper as StatusBarHelperImpl).listeners.add(this)

        val iconShape = Injection.scopeOf(this).resolve(null, IconShapeSettings::class, null) as IconShapeSettingsImpl
        // The icon shape is updated only when the stored shape value is 1; the default of 3 leaves
        // it as it is.
        if (iconShape.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3) == 1) {
            iconShape.updateIconShape(false)
        }
        val iconSizeConfig = Injection.scopeOf(this).resolve(null, IconSizeConfig::class, null) as IconSizeConfigImpl
        val defaultIconSize = UiUtils.getDimension(this, R.dimen.default_app_icon_size)
        // The icon size is the default size plus the tablet-mode addend, and listeners are
        // notified only when it differs from the stored size.
        val iconSize = UiUtils.getDimension(this, R.dimen.default_app_icon_size_tablet_mode_addend) + defaultIconSize
        if (iconSize != iconSizeConfig.iconSize) {
            iconSizeConfig.iconSize = iconSize
            iconSizeConfig.notifyIconSizeChanged()
        }
        val lifecycleObserver = (appComponents() as AppComponents).lifecycleObserver
        componentObservers.register(lifecycleObserver)
        componentObservers.register(Injection.scopeOf(this).resolve(null, ConfigSettings::class, null) as WidgetBinder)
        refreshStatusBarVisibility()
        val launchHistory = Injection.scopeOf(this).resolve(null, LaunchHistory::class, null) as LaunchHistory
        // Recent launches and shortcuts are cleared each time the activity is created.
        launchHistory.recentLaunches.clear()
        launchHistory.recentShortcuts.clear()
        (keyEventSource as KeyEventSourceImpl).attach(this)
        navigator().pageState.observe(this, ObserverAdapter(7, HomeObserver(this, 2)))
        setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL)
        // The startup check runs on Android U and later, or on Android R and later when the
        // activity is being restored.
        if (Versions.atLeastU || !shouldTransitionFromAppBar && Versions.atLeastR) {
            Coroutines.launch(Scopes.lifecycleScopeOf(this), null, StartupCheckTask(this, null), 3)
        }

        val theme = themeManager() as ThemeManager
        val cachedDarkMode = theme.cachedIsHomeInDarkMode
        // The cached dark-mode flag is compared with the current UI mode. On a mismatch it is
        // persisted, updated in memory, and every dark-mode listener is told, visiting them from
        // last to first.
        val wasDark = cachedDarkMode.get()
        val isDark = UiUtils.isDarkMode(this)
        if (wasDark != isDark) {
            val editor = theme.preferences.edit()
            editor.putBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", isDark)
            editor.apply()
            cachedDarkMode.set(isDark)
            val darkModeListeners = theme.darkModeListeners.items
            for (i in darkModeListeners.size - 1 downTo 0) {
                darkModeListeners[i].onHomeDarkModeChanged()
            }
        }

        // The scroller and the view model are registered with each other, the view model through a
        // weak reference; onDestroy removes both links.
        wallpaperScroller = WallpaperScroller(this,
            (wallpaperViewModel as WallpaperViewModelImpl).wallpaperState).also {
            it.setEnabled(true)
        }
        val viewModel = wallpaperViewModel as WallpaperViewModelImpl
        val scroller = wallpaperScroller
        scroller.colorObservers.add(viewModel)
        viewModel.scrollerRefs.add(WeakReference(scroller))

        val darkMode = darkModeState as DarkModeStateImpl
        // The dark-mode prompt coroutine is launched only when the state's shouldPrompt value is
        // true.
        if (darkMode.shouldPrompt.value) {
            Coroutines.launch(Scopes.lifecycleScopeOf(this), null, DarkModePromptTask(this, darkMode, null), 3)
        }
        // alreadyOnHome is true here, so a launching HOME intent neither runs the home button
        // logic nor starts a recents close animation.
        handleIntent(intent, true)
    }

    override fun onDestroy() {
        super.onDestroy()

        val listController = controller
        // Detaches the adapter, drag helper and data-source observer so the list controller no
        // longer receives updates.
        listController.recyclerView.adapter = null
        listController.dragHelper.attachTo(null)
        (listController.dataSource as AppListRepository).observers.unregister(listController)

        val viewModel = wallpaperViewModel as WallpaperViewModelImpl
        val scroller = wallpaperScroller
        scroller.setEnabled(false)
        // Removes every weak reference that matches this scroller before it drops the view model
        // as a color observer.
        CollectionUtils.removeWhere(viewModel.scrollerRefs, ReferencePredicate(1, scroller), true)
        scroller.colorObservers.remove(viewModel)
        lazyPreferences.value.unregisterOnSharedPreferenceChangeListener(this)
        (statusBarHelper as StatusBarHelperImpl).listeners.remove(this)
        (launcherState as LauncherStateImpl).listeners.remove(appListController)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Close animations are dismissed here only on Android S up to, but not including, Android
        // U.
        if (!Versions.atLeastU && Versions.atLeastS) {
            dismissCloseAnimations()
        }
    }

    override fun onGlobalLayout() {
        // The listener removes itself right away, so this body runs only once, after the first
        // layout.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // hasLaidOut is set before the destroyed check, so later inset and layout-change callbacks
        // are no longer held back.
        hasLaidOut = true

        if (isDestroyed) return

        updateLayoutForInsets(false)
        updateWallpaperOffset()
    }

    override fun startSearch(
        initialQuery : String?, selectInitialQuery : Boolean, appSearchData : Bundle?,
        globalSearch : Boolean
    ) {
        // Search is opened first so the field exists. A given query is placed in it with the
        // cursor at the end, or fully selected when requested.
        navigator().openSearch()
        if (initialQuery != null) {
            val searchField = scrollController.searchField
            searchField.setText(initialQuery)
            searchField.setSelection(initialQuery.length)
            if (selectInitialQuery) searchField.selectAll()
        }
    }

    override fun onNewIntent(intent : Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, false)
    }

    fun handleIntent(intent : Intent, alreadyOnHome : Boolean) {
        // An intent without an action, or with an action not listed here, is ignored.
        intent.action?.let {
            when (it) {
                Intent.ACTION_ALL_APPS -> {
                    val navigator = navigator()
                    navigator.navigateTo(navigator.defaultPage)
                }
                Intent.ACTION_VIEW -> {
                    // A VIEW intent without data does nothing.
                    intent.data?.let { data ->
                        if (!uriHandler.handle(data)) deepLinks.handleUri(data)
                    }
                }
                Intent.ACTION_MAIN -> {
                    handleMainIntent(intent, alreadyOnHome)
                }
            }
        }
    }

    private fun handleMainIntent(intent : Intent, alreadyOnHome : Boolean) {
        // An intent carrying the launchedItself extra set to true is ignored.
        if (intent.getBooleanExtra("dralalio.launcher.launchedItself", false)) return // Ignore intents from itself.
        // Handle recents close animation.
        if (!alreadyOnHome && gestureNavState.isGestureNavigation) handleRecentsGesture(intent)

        // The HOME category wins over LAUNCHER, and a HOME intent runs the home button logic only
        // when it arrives as a new intent.
        intent.categories?.let { categories ->
            if (categories.contains(Intent.CATEGORY_HOME)) { if (!alreadyOnHome) handleHomeButton() }
            else if (categories.contains(Intent.CATEGORY_LAUNCHER)) {
                Coroutines.launch(Scopes.lifecycleScopeOf(this), null, LauncherShortcutTask(this, null), 3)
            }
        }
    }

    private fun handleRecentsGesture(intent : Intent) {
        // The recents close animation is only built on Android S and later.
        if (!Versions.atLeastS) return

        val gesturePayload = intent.getBundleExtra("gesture_nav_contract_v1") ?: return
        // The payload is removed from the intent so the same contract is not processed again if
        // the intent is handled a second time.
        intent.removeExtra("gesture_nav_contract_v1")

        // On Android T and later the typed bundle getters are used; older versions read the
        // parcelables untyped and cast them.
        val typedParcelables = Versions.atLeastT
        val component = (if (typedParcelables) BundleReader.getComponentName(gesturePayload)
            else gesturePayload.getParcelable<Parcelable>("android.intent.extra.COMPONENT_NAME")) as ComponentName?
        val user = (if (typedParcelables) BundleReader.getUser(gesturePayload)
            else gesturePayload.getParcelable<Parcelable>("android.intent.extra.USER")) as UserHandle?
        val callback = (if (typedParcelables) BundleReader.getRemoteCallback(gesturePayload)
            else gesturePayload.getParcelable<Parcelable>("android.intent.extra.REMOTE_CALLBACK")) as Message?

        if (component == null || user == null || callback == null || callback.replyTo == null) return

        // Nothing is animated unless the component, user, callback and its replyTo are all
        // present.
        val contract = GestureNavContract(ComponentKey(component, user), callback)

        // A new close animation replaces any that are still attached.
        dismissCloseAnimations() // Dismiss existing close animations before creating a new one.

        val parent = rootContainer()
        @Suppress("UNCHECKED_CAST")
        val pools = closeAnimationPool.pools as SparseArray<ViewPool>
        // Pools are keyed by layout id, and one is created the first time. A pooled view is taken
        // from the end of the array and its slot cleared; an empty pool inflates a new view
        // without attaching it.
        var viewPool = pools.get(R.layout.close_app_animation_view)
        if (viewPool == null) {
            viewPool = ViewPool()
            pools.put(R.layout.close_app_animation_view, viewPool)
        }
        var pooledCount = viewPool.size
        val view : View?
        if (pooledCount > 0) {
            pooledCount--
            viewPool.size = pooledCount
            val views = viewPool.views
            view = views[pooledCount]
            views[pooledCount] = null
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.close_app_animation_view, parent, false)
        }
        val animationView = view as CloseAppAnimationView
        animationView.activity = this
        animationView.contract = contract
        val picture = animationView.picture
        // Recording an empty 1 by 1 picture resets whatever a reused view drew before.
        picture.beginRecording(1, 1)
        picture.endRecording()
        // The view is removed first because addView throws when the view already has a parent, as
        // a reused view can.
        animationView.activity.rootContainer().removeViewInLayout(animationView)
        rootContainer().addView(animationView)
        // The job is kept on the view and runs in the activity's lifecycle scope.
        animationView.animationJob = Coroutines.launch(Scopes.lifecycleScopeOf(this), null,
            CloseAnimationTask(animationView, null), 3)
    }

    private fun handleHomeButton() {
        val scrollbar = scrollbarView
        // The scrollbar jumps to its rest position, and its position animation restarts from 0 to
        // that position.
        val position = scrollbar.restPosition
        scrollbar.scrollPosition = position
        val animation = scrollbar.positionAnimation
        animation.start = 0.0f
        animation.end = position
        animation.running = true
        animation.restart()
        scrollbar.invalidate()

        val handler = homeKeyHandler
        val now = SystemClock.elapsedRealtime()
        // A press counts while the window has focus, or within 100 ms of losing it, which
        // onWindowFocusChanged records.
        if (handler.hasWindowFocus || TimeUtils.isWithin(handler.lastFocusLossTime, 100L, now)) {
            Logging.logger.log("onHomeButtonPressed")
            // Nothing happens when both the last start and the last press were within 700 ms.
            // Otherwise the press time is recorded, but the action below runs only when onStart
            // was more than 700 ms ago; with a start 300 ms ago, only the press time changes.
            if (!TimeUtils.isWithin(HomeKeyHandler.lastStartTime, 700L, now)
                || !TimeUtils.isWithin(handler.lastHomePressTime, 700L, now)) {
                handler.lastHomePressTime = now
                if (!TimeUtils.isWithin(HomeKeyHandler.lastStartTime, 700L, now)) {
                    val navigator = handler.navigator
                    // A press on the home page, with HOME_SEARCH on and no overlay showing, opens
                    // search instead of returning home. Every other case falls through to
                    // returnToHome.
                    if (navigator.currentPage() == PageType.HOME) {
                        val preferences = handler.preferences
                        if (preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
                            val overlay = (handler.searchController.overlays as OverlayContainer).currentOverlay()
                            if ((overlay as? SearchOverlay) == null) {
                                val overlayHost = handler.overlayHost
                                if ((overlayHost as OverlayContainer).currentOverlay() == null) {
                                    // While the manufacturer check is pending, a device from that
                                    // manufacturer on Q or later with side gesture insets and a
                                    // bottom gesture inset taller than the navigation bar has a
                                    // runnable posted for when the overlay host is ready. In every
                                    // other case the check is turned off and persisted, and this
                                    // press does nothing more.
                                    if (handler.checkSamsungGesture) {
                                        if (DeviceInfo.isManufacturer("samsung")) {
                                            val state = handler.launcherState as LauncherStateImpl
                                            if (Versions.atLeastQ) {
                                                val gestures = state.systemGestureInsets
                                                if (gestures.left != 0 || gestures.right != 0) {
                                                    val navInsets = state.lastInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())
                                                        ?: Insets.NONE
                                                    if (state.systemGestureInsets.bottom > navInsets.bottom) {
                                                        UiActions.doOnReady(overlayHost, HomeKeyRunnable(21, handler))
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                        handler.checkSamsungGesture = false
                                        MessageUtils.putBoolean(preferences,
                                            "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false)
                                        return
                                    }
                                    navigator.openSearch()
                                    return
                                }
                            }
                        }
                    }
                    handler.returnToHome(true)
                }
            }
        }
    }

    //region Minor Overrides
    override fun rootContainer() : ViewGroup = rootView

    override fun screenType() : ScreenType = ScreenType.HOME

    override fun handleBackPressed() : Boolean {
        // Back is always consumed, and it returns to home with false where the home button passes
        // true.
        homeKeyHandler.returnToHome(false)
        return true
    }

    override fun onStatusBarStateChanged(state : StatusBarState) {
        refreshStatusBarVisibility()
    }

    override fun isOverlay() : Boolean = false

    fun updateOrientation() {
        // Orientation is locked with no sensor on phones unless landscape is allowed in
        // preferences; tablets always follow the sensor.
        requestedOrientation = if (!lazyPreferences.value.getBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false)
            && !resources.getBoolean(R.bool.is_tablet)) ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * The layout flag for hiding navigation is always set; the flag that actually hides the
     * navigation bar is added only while forceHideStatusBar is true.
     */
    override fun systemUiFlags() : Int =
        if (forceHideStatusBar) View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        else View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    override fun onAttachedToWindow() {
        updateWallpaperOffset()
    }

    override fun onConfigurationChanged(newConfig : Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes force the list update even if the insets are unchanged.
        updateLayoutForInsets(true)
    }

    override fun onKeyDown(keyCode : Int, event : KeyEvent?) : Boolean {
        // A null event skips all handling and goes straight to super.
        if (event != null) {
            if (!event.isCtrlPressed) {
                when (keyCode) {
                    // Without Ctrl, Tab and these gamepad buttons go to the default page.
                    KeyEvent.KEYCODE_TAB, KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y,
                    KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_L2,
                    KeyEvent.KEYCODE_BUTTON_R2 -> {
                        val navigator = navigator()
                        navigator.navigateTo(navigator.defaultPage)
                        return true
                    }
                }
                // The digit keys 1 to 9 are passed on as the indices 1 to 9.
                if (KeyEvent.KEYCODE_1 <= keyCode && keyCode < KeyEvent.KEYCODE_STAR) {
                    // KEYCODE_STAR directly follows KEYCODE_9, so the exclusive bound stops at 9;
                    // KEYCODE_5 minus KEYCODE_0 gives index 5.
                    navigator().openFavorite(controller, keyCode - KeyEvent.KEYCODE_0)
                    return true
                }
            } else {
                // With Ctrl, A, B, P, S and W open their actions and consume the event; any other
                // key falls through to super.
                when (keyCode) {
                    KeyEvent.KEYCODE_A -> {
                        (Injection.scopeOf(this).resolve(null, AppSelection::class, null) as AppSelection).selectAll()
                        return true
                    }
                    KeyEvent.KEYCODE_B -> {
                        navigator().openAppDrawer(false)
                        return true
                    }
                    KeyEvent.KEYCODE_P -> {
                        val quickActions = Injection.scopeOf(this).resolve(null, QuickActions::class, null) as QuickActions
                        (quickActions as QuickActionsImpl).show(null, LaunchSource.UNKNOWN)
                        return true
                    }
                    KeyEvent.KEYCODE_S -> {
                        SettingsActivity.start(this, null)
                        return true
                    }
                    KeyEvent.KEYCODE_W -> {
                        UiActions.startActivitySafely(
                            this, Intent(this, WallpaperCollectionActivity::class.java), null)
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyShortcut(keyCode : Int, event : KeyEvent?) : Boolean {
        return super.onKeyShortcut(keyCode, event)
    }

    override fun onLayoutChange(
        v : View, left : Int, top : Int, right : Int, bottom : Int,
        oldLeft : Int, oldTop : Int, oldRight : Int, oldBottom : Int) {
        // Layout changes before the first global layout are ignored, since onGlobalLayout does the
        // first update.
        if (!hasLaidOut) return
        // Only a change in the root's bounds triggers a forced update.
        if (top != oldTop
            || bottom != oldBottom
            || left != oldLeft
            || right != oldRight) {
            updateLayoutForInsets(true)
        }
    }

    override fun onPause() {
        (keyEventSource as KeyEventSourceImpl).setCurrentPage(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val source = keyEventSource
        val page = navigator().currentPage()
        (source as KeyEventSourceImpl).setCurrentPage(page)
    }

    override fun onSharedPreferenceChanged(sharedPreferences : SharedPreferences?, key : String?) {
        // A null key is ignored, as are keys not listed below.
        key ?: return
        when (key) {
            "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE" -> updateOrientation()
            "dralalio.launcher.key.HIDE_STATUS_BAR" -> refreshStatusBarVisibility()
            "dralalio.launcher.key.SHIFT_WALLPAPER" -> {
                Coroutines.launch(Scopes.lifecycleScopeOf(this), null, WallpaperShiftTask(this, null), 3)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val handler = homeKeyHandler
        val now = SystemClock.elapsedRealtime()
        // Every start is timestamped, because handleHomeButton ignores home presses within 700 ms
        // of a start.
        HomeKeyHandler.lastStartTime = now
        if (!handler.isStarted) {
            handler.isStarted = true
            // After a stop longer than 3000 ms, a home, all-apps or search page returns home. For
            // the last two, the scroll is also reset and the list reset is posted to the
            // RecyclerView.
            if (!TimeUtils.isWithin(HomeKeyHandler.lastStopTime, 3000L, now)) {
                val page = handler.navigator.currentPage()
                val home = PageType.HOME
                if (page == home || page == PageType.ALL || page == PageType.SEARCH) {
                    handler.returnToHome(true)
                    if (page != home) {
                        val activity = handler.activity
                        Coroutines.launch(Scopes.lifecycleScopeOf(activity), null, ResetScrollTask(handler, null), 3)
                        val listController = activity.controller
                        listController.recyclerView.post(ListResetRunnable(21, listController))
                    }
                }
            }
        }
        // The wallpaper scroller is switched on in onStart and off in onStop only on Android P and
        // later; onCreate and onDestroy switch it on all versions.
        if (Versions.atLeastP) {
            wallpaperScroller.setEnabled(true)
        }
    }

    override fun onStop() {
        super.onStop()
        val handler = homeKeyHandler
        // The stop time is stored so the next onStart can measure the 3000 ms gap.
        HomeKeyHandler.lastStopTime = SystemClock.elapsedRealtime()
        handler.isStarted = false
        if (Versions.atLeastP) {
            wallpaperScroller.setEnabled(false)
        }
    }

    override fun onWindowFocusChanged(hasFocus : Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val handler = homeKeyHandler
        // The focus loss time gives handleHomeButton its 100 ms grace after focus is lost.
        if (!hasFocus) handler.lastFocusLossTime = SystemClock.elapsedRealtime()
        handler.hasWindowFocus = hasFocus
    }
    //endregion

    /** Dismisses every [CloseAppAnimationView] attached to [rootView]. */
    fun dismissCloseAnimations() {
        val root = rootView
        // The children are walked from last to first, so indices of children not yet visited stay
        // valid even if dismiss removes a view.
        for (i in root.childCount - 1 downTo 0) {
            val child = root.getChildAt(i)
            if (child is CloseAppAnimationView) child.dismiss()
        }
    }
}
