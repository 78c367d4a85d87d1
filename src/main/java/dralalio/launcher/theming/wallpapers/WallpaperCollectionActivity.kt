/*
 * The activity shows a grid of wallpapers grouped by category and lets a tapped thumbnail grow
 * into a full-size preview. onCreate picks the theme, finds the views, ties the motion layout to
 * the rubber band layout, sets up the grid, and then launches loadWallpapers in the lifecycle
 * scope. loadWallpapers shows the Lottie loading animation and fetches the manifest on the IO
 * dispatcher. On success it fills the adapter; on a connection failure it shows a retry item or
 * hands the error to the error handler. The @JvmField members are read and written by the Java
 * wallpaper callbacks, which track the full-size load and call back into setLoading, refreshGrid
 * and showWallpaperControls.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.ActivityCallbackLambda
import common.ActivityContext
import app.launcher.AppHost
import app.launcher.BuildFlags
import common.ClipOutlineProvider
import common.CollapseEndAction
import common.CollectionHandler
import app.launcher.DarkThemeController
import app.launcher.DrawableTinter
import app.launcher.ErrorHandler
import common.ExpandAnimationListener
import common.Insets30
import common.InsetsLegacy
import app.launcher.Interpolators
import common.InvalidateOutlineListener
import app.launcher.ItemAdapter
import app.launcher.WallpaperCategoryAdapter
import common.ItemWrapper
import common.LayoutCallback
import app.launcher.LazyInitializer
import common.MotionLayouts
import common.MotionPreset
import common.RetryAction
import common.RetryItem
import common.ScreenHost
import app.launcher.ScreenType
import app.launcher.SelectionHolder
import common.StatusBarController
import common.ViewInsets
import app.launcher.ViewUtils
import common.WallpaperClickListener
import common.WallpaperInsetsListener
import common.WallpaperItemModel
import app.launcher.WallpaperPickerLambda
import common.WallpaperResultContract
import common.WallpaperSpanLookup
import common.handle
import common.resolveThemeAttr
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperCollectionActivity : ActivityContext(), ScreenHost, WallpaperCategoryAdapter.Callbacks {

    companion object {}

    private val currentScreenType = ScreenType.NIAGARA_WALLPAPERS
    /**
     * Created on first use under a lock by the LazyInitializer with index 8; wallpaperHelper
     * passes its value on as the event log.
     */
    val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 8))
    /**
     * Its value is cast to ErrorHandler in the failure branch of loadWallpapers, and it is also
     * exposed as state.
     */
    private val errorHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 9))
    /**
     * Its first access can happen inside withContext(Dispatchers.IO) in fetchManifest, so the
     * SYNCHRONIZED mode keeps creation to one thread.
     */
    private val wallpapers = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 10))

    /**
     * This is built while the activity is constructed, so themeManager and stateHolder are read
     * and cast before onCreate runs.
     */
    private val darkThemeController = DarkThemeController(themeManager as ThemeController, stateHolder as AppHost)

    init {
        // AndroidX requires registration before the activity reaches STARTED, and registering in
        // init meets that; the returned launcher is not kept.
        registerForActivityResult(WallpaperResultContract(), ActivityCallbackLambda(20, this))
    }

    private lateinit var rootContainer: ViewGroup
    private lateinit var rubberBandLayout: RubberBandLayout
    private lateinit var motionLayout: MotionLayoutRubberBandChild

    private lateinit var smallFab: FloatingActionButton
    private lateinit var largeFab: FloatingActionButton
    private lateinit var loadingAnimationView: LottieAnimationView
    /** The loading animation (what the fade-out coroutine calls the lottie view). */
    val lottieView: LottieAnimationView get() = loadingAnimationView
    private lateinit var headerTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var expandedWallpaper: ImageView
    private lateinit var statusBarController: StatusBarController
    private lateinit var firstSelection: SelectionHolder
    private lateinit var secondSelection: SelectionHolder
    private lateinit var itemAdapter: ItemAdapter

    /**
     * Set once in onCreate; animateExpandedWallpaper uses it to pick the status bar style during
     * the expansion.
     */
    private var lightStatusBar: Boolean = false
    private var isExpanded: Boolean = false
    /**
     * The view the expansion starts from, set through previewView; when it is null,
     * animateExpandedWallpaper only makes the preview invisible.
     */
    private var thumbnailView: ImageView? = null
    private var placeholderDrawable: Drawable? = null
    /**
     * Holds the single automatic reload launched after an unreachable server. It is only replaced
     * while null and is cleared on success, so a failing chain never queues more than one extra
     * load.
     */
    private var loadJob: Job? = null
    var layoutCallback: LayoutCallback? = null

    /** The motion layout whose transition collapses the header (the category strip plays it to its end). */
    val progressAnimator: androidx.constraintlayout.motion.widget.MotionLayout
        get() = motionLayout

    /** The wallpaper grid (the category strip scrolls it to a category's header). */
    val wallpaperList: RecyclerView
        get() = recyclerView

    /**
     * Returns null before onCreate assigns rootContainer, instead of throwing for an uninitialized
     * lateinit property.
     */
    override fun getHostContainer(): ViewGroup? =
        if (::rootContainer.isInitialized) rootContainer else null

    override fun getScreenType(): ScreenType = currentScreenType

    override fun onCreate(savedInstanceState: Bundle?) {
        // The qualifier names ActivityContext's implementation explicitly among the supertypes.
        super<ActivityContext>.onCreate(savedInstanceState)
        // The theme must be set before setContentView so that inflated views resolve their
        // attributes from it; the overlay is applied with force=true so its values win over the
        // base theme.
        setTheme(
            if ((themeManager as ThemeController).themeContextProvider.context.useBlackAsDarkTheme)
                R.style.DefaultTheme_Black else R.style.DefaultTheme)
        theme.applyStyle(R.style.WallpapersThemeOverlay, true)
        setContentView(R.layout.wallpapers_activity)

        rootContainer = findViewById(R.id.root_view)!!
        // Drawing goes edge to edge; WallpaperInsetsListener, installed below, applies the system
        // insets instead of the decor.
        if (Build.VERSION.SDK_INT >= 30) {
            Insets30.setDecorFitsSystemWindows(window, false)
        } else {
            InsetsLegacy.setDecorFitsSystemWindows(window, false)
        }
        statusBarController = StatusBarController(window, window.decorView)
        // True only when the build flag allows it and the light status bar bit is set in the
        // decor's systemUiVisibility; masking and comparing checks that single bit.
        lightStatusBar = BuildFlags.supportsLightStatusBar
            && (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        rubberBandLayout = findViewById(R.id.rubber_band_layout)!!
        headerTextView = findViewById(R.id.header_text_view)!!
        recyclerView = findViewById(R.id.recycler_view)!!
        loadingAnimationView = findViewById(R.id.loading_animation_view)!!
        expandedWallpaper = findViewById(R.id.wallpaper_expanded)!!
        largeFab = findViewById(R.id.large_fab)!!
        smallFab = findViewById(R.id.small_fab)!!
        val toolbarBackground = findViewById<View>(R.id.toolbar_background)
        motionLayout = findViewById(R.id.motion_layout)!!
        MotionLayouts.bindMotionLayout(motionLayout, MotionPreset.Default)
        motionLayout.setRubberBandLayout(rubberBandLayout)
        ViewInsets.setOnApplyWindowInsetsListener(rootContainer, WallpaperInsetsListener(this))

        itemAdapter = WallpaperCategoryAdapter(this, this)
        recyclerView.apply {
            // The layout manager gets the rubber band layout so scrolling and the overscroll
            // stretch stay linked; the span lookup decides each item's width in the grid.
            val gridLayoutManager = WallpaperLayoutManager(this@WallpaperCollectionActivity, rubberBandLayout).apply {
                spanSizeLookup = WallpaperSpanLookup(this@WallpaperCollectionActivity, this, 0)
            }
            layoutManager = gridLayoutManager
            adapter = itemAdapter
            // position the content under the toolbar
            doOnLayout {
                toolbarBackground?.let { toolbar ->
                    val toolbarHeight = toolbar.height
                    clipBounds = Rect(0, toolbarHeight / 2, width, Int.MAX_VALUE)
                    updatePadding(top = paddingTop + toolbarHeight)
                    scrollToPosition(0)
                }
            }
        }

        smallFab.setOnClickListener(WallpaperClickListener(this, 0))

        // Both holders are registered with this activity as owner. firstSelection is toggled by
        // toolbarController, while secondSelection serves as listener for the expanded wallpaper's
        // loading state.
        firstSelection = SelectionHolder(WallpaperPickerLambda(this, 1), false).also {
            enabledCallbacks.add(this, it)
        }

        secondSelection = SelectionHolder(WallpaperPickerLambda(this, 2), false).also {
            enabledCallbacks.add(this, it)
        }

        // The lifecycle scope cancels this load when the activity is destroyed.
        lifecycleScope.launch {
            loadWallpapers()
        }
    }

    /**
     * While the window lacks focus, the status bar takes the state passed as 1, and the saved
     * appearance comes back once focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            statusBarController.appearance.restore()
        } else {
            statusBarController.appearance.applyWindowState(1)
        }
    }

    /**
     * Each call rebuilds the single header item, so the header is present whether the fetch
     * succeeds or fails.
     */
    suspend fun loadWallpapers() {
        showLoading(loadingAnimationView.context.resolveThemeAttr(R.attr.onBackgroundColor))
        val headerItems = buildList {
            add(
                ItemWrapper(
                    model = WallpaperPickerLambda(this@WallpaperCollectionActivity, 3),
                )
            )
        }

        // Cancels any pending automatic reload, enables the large button, and replaces the
        // adapter's contents with no favorites and one model per manifest item, each combined with
        // the manifest's base URL.
        fetchManifest().onSuccess { collection ->
            loadJob?.cancel()
            largeFab.setOnClickListener(WallpaperClickListener(this, 1))
            hideLoading()

            itemAdapter.updateItems(
                newFavorites = emptyList(),
                newNetworkItems = collection.items.map {
                    WallpaperItemModel(it, collection.baseUrl)
                },
                newHeaderItems = headerItems,
            )
            recyclerView.layoutManager?.scrollToPosition(0)
            loadJob = null
        }.onFailure { throwable ->
            val error = throwable as ServerConnectionException
            val retryItem = RetryItem(RetryAction(this, 13, error))
            // Waits half a second before the loading animation fades and the retry item appears.
            delay(500L)
            hideLoading()

            // For an unreachable server, the retry item takes the favorites slot and one
            // background reload starts if none is pending.
            if (error is ServerUnreachableException) {
                itemAdapter.updateItems(
                    newFavorites = Collections.singletonList(retryItem),
                    newNetworkItems = emptyList(),
                    newHeaderItems = headerItems,
                )

                if (loadJob == null) {
                    loadJob = lifecycleScope.launch {
                        loadWallpapers()
                    }
                }
            } else {
                (errorHandler.value as ErrorHandler).handle(error)
                hideLoading()
            }
        }
    }

    /**
     * Runs getManifest off the main thread. Only ServerConnectionException becomes a failure
     * result; any other throwable, including the cancellation of the calling coroutine, is
     * rethrown.
     */
    private suspend fun fetchManifest(): Result<WallpaperCollectionManifest> {
        return try {
            val manifest = withContext(Dispatchers.IO) {
                (wallpapers.value as CollectionHandler).getManifest()
            }
            Result.success(manifest)
        } catch (e: Throwable) {
            if (e !is ServerConnectionException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Hides both buttons, stops secondSelection from being selectable, and then grows the preview
     * from the thumbnail's bounds to the geometry computed for it.
     */
    fun animateExpandedWallpaper() {
        largeFab.hide()
        smallFab.hide()
        secondSelection.setSelectable(false)
        statusBarController.appearance.setAnimating(lightStatusBar)
        statusBarController.appearance.setLightStatus(lightStatusBar)

        val sourceView = thumbnailView
        if (sourceView != null) {
            val target = expandedWallpaper
            val geo = ViewUtils.computeGeometry(sourceView, target)
            AnimatorSet().apply {
                // The value is 16 dp in pixels, divided by the end scale so the edge stays the
                // same size on screen after scaling; at density 3 and scale 4, 48 px gives an
                // offset of 12.
                val cornerRadius48 = 16 * target.resources.displayMetrics.density
                val cornerOffset48 = cornerRadius48 / geo.scale

                val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    // Each frame of the 0 to 1 value invalidates the preview's outline, so
                    // ClipOutlineProvider redraws the clip between fromRect and toRect.
                    addUpdateListener(InvalidateOutlineListener(1, target))
                }
                target.outlineProvider = ClipOutlineProvider(
                    fromRect = geo.fromRect,
                    toRect = geo.toRect,
                    fadeAnimator = fadeAnimator,
                    cornerRadius = 0f,
                    edgeOffset = cornerOffset48,
                )
                target.clipToOutline = true
                // All five animators start together and share the set's 250 ms duration and
                // decelerating interpolator.
                play(fadeAnimator).apply {
                    with(ObjectAnimator.ofFloat(target, View.X, geo.rect.left))
                    with(ObjectAnimator.ofFloat(target, View.Y, geo.rect.top))
                    with(ObjectAnimator.ofFloat(target, View.SCALE_X, geo.scale))
                    with(ObjectAnimator.ofFloat(target, View.SCALE_Y, geo.scale))
                }
                // When the set finishes, the listener receives the start rectangle and
                // CollapseEndAction.
                addListener(ExpandAnimationListener(target, geo.fromRect, CollapseEndAction))
                interpolator = DecelerateInterpolator()
                duration = 250L
                start()
            }
        } else {
            expandedWallpaper.visibility = View.INVISIBLE
        }
    }

    /** Shows the loading animation in the color (a load that takes long). */
    fun applyColor(color: Int) = showLoading(color)

    /** Loads the collection again. */
    suspend fun refreshCollection() = loadWallpapers()

    /** The reload of the collection started last (by [refresh]); cleared when it ends. */
    @JvmField
    var pendingJob: Job? = null

    /** The categories the user expanded; the collection is shown again when they change. */
    @JvmField
    val selection = app.launcher.WallpaperSelection { refresh() }

    /** The toolbar's state for the category list (WallpaperCategoryAdapter): while categories are expanded, back collapses them. */
    @JvmField
    val toolbarController = app.launcher.ToolbarController { active ->
        if (::firstSelection.isInitialized) firstSelection.setEnabled(active)
    }

    /** What the system wallpaper picker's header needs: the wallpaper manager, the context and the event log. */
    val wallpaperHelper by lazy(LazyThreadSafetyMode.NONE) {
        // NONE mode takes no lock, so the helper is created unsynchronized on first access;
        // creating it also creates analytics if that has not happened yet.
        dralalio.launcher.theming.WallpaperHelper(applicationContext, analytics.value)
    }

    /** Loads the collection again (the one loading now is cancelled). */
    fun refresh() {
        // The identity check means only the latest job's completion runs the callback, with a null
        // cause on a normal end and a CancellationException when the job was cancelled; a job
        // replaced by a later refresh does nothing when it ends.
        pendingJob?.cancel()
        val job = lifecycleScope.launch { loadWallpapers() }
        pendingJob = job
        job.invokeOnCompletion { if (pendingJob === job) WallpaperPickerLambda(this, 0).invoke(it) }
    }

    /**
     * Tints the Lottie view with the color under the keypath pattern "**", fades it in over 300
     * ms, and starts playback. Callers pass -1, which as an ARGB int is opaque white (0xFFFFFFFF).
     */
    private fun showLoading(baseline: Int) {
        loadingAnimationView.let {
            DrawableTinter.applyFilter(it, baseline, "**")
            it.animate()
                .alpha(1f)
                .setInterpolator(Interpolators.fadeIn)
                .setDuration(300L)
                .start()
            it.playAnimation()
        }
    }

    /**
     * Only fades the view to alpha 0 over 300 ms; it does not stop playback. The fade is posted
     * through the lifecycle scope, so it is skipped once the activity is destroyed.
     */
    fun hideLoading() {
        lifecycleScope.launch {
            loadingAnimationView.animate()
                .alpha(0f)
                .setDuration(300L)
                .start()
        }
    }

    /**
     * Resets the status bar to non-light. The large button appears only when the permission check
     * is off or the wallpaper manager allows setting wallpapers, while the small button always
     * appears.
     */
    fun showWallpaperControls(withLoadingAnimation: Boolean) {
        statusBarController.appearance.setAnimating(false)
        statusBarController.appearance.setLightStatus(false)
        val themeController = themeManager as ThemeController
        if (!BuildFlags.checkWallpaperPermission || themeController.wallpaperManager.isSetWallpaperAllowed) {
            largeFab.show()
        }
        if (withLoadingAnimation) {
            showLoading(-1)
        }
        smallFab.show()
    }

    // What the wallpaper tile's Java callbacks (WallpaperCollectionLambda, WallpaperActionCallback, SwitchLambda)
    // read and write: the expanded wallpaper's load and its views.

    /** The large and small buttons, the grid and the expanded wallpaper's view (found once the content is set). */
    @JvmField var fabPrimary: FloatingActionButton? = null
    /**
     * These point at the same views as the lateinit fields but stay nullable, since findViewById
     * may find nothing.
     */
    @JvmField var fabSecondary: FloatingActionButton? = null
    @JvmField var recycler: RecyclerView? = null
    @JvmField var previewImage: ImageView? = null

    override fun onContentChanged() {
        super.onContentChanged()
        // onContentChanged runs inside setContentView, so these fields are filled during onCreate
        // before the lateinit views are looked up.
        fabPrimary = findViewById(R.id.large_fab)
        fabSecondary = findViewById(R.id.small_fab)
        recycler = findViewById(R.id.recycler_view)
        previewImage = findViewById(R.id.wallpaper_expanded)
    }

    /** The error handler (lazy), as the retry callback names it. */
    @JvmField val state: Lazy<*> = errorHandler

    /** While set, the grid's item animations are skipped. */
    @JvmField var suppressAnimation: Boolean = false

    /** The loaded full size wallpaper (a drawable), once its load ended. */
    @JvmField var pendingResult: Any? = null

    /** The full size wallpaper finished loading. */
    @JvmField var loaded: Boolean = false

    /** Run once the full size wallpaper loaded (an action waiting for it). */
    @JvmField var loader: (() -> Unit)? = null

    /** The selection entry that shows the loading state of the expanded wallpaper. */
    val listener: app.launcher.WallpaperEvent?
        get() = if (::secondSelection.isInitialized) secondSelection else null

    /** The thumbnail the expanded wallpaper grows from. */
    var previewView: ImageView?
        get() = thumbnailView
        set(value) { thumbnailView = value }

    /**
     * The activity itself is the lifecycle owner that the callbacks observe.
     */
    fun getLifecycleOwner(): androidx.lifecycle.LifecycleOwner = this

    /** Shows or hides the loading animation of the expanded wallpaper. */
    fun setLoading(loading: Boolean) {
        // Before onCreate, listener is null and only the animation changes; showing uses the white
        // tint.
        listener?.setLoading(loading)
        if (loading) showLoading(-1) else hideLoading()
    }

    /** The loaded wallpaper became the device's: the loading shown while it was set ends. */
    fun onWallpaperApplied() {
        // Ends both the selection's loading state and the loading animation.
        setLoading(false)
    }

    /** Shows the grid again after the expanded wallpaper's load ended; its controls come back once it loaded. */
    fun refreshGrid() {
        // Rebinds every grid item. The buttons come back, without a loading animation, only after
        // the full-size wallpaper has loaded.
        recycler?.adapter?.notifyDataSetChanged()
        if (loaded) {
            showWallpaperControls(false)
        }
    }
}
