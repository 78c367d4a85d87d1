package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import common.ComponentKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class IconPackLoader() {
    /** The repository of the icon pack applied (an IconPackRepository2), which tells the pack's package. */
    @JvmField var colorResolver: Any? = null

    @JvmField var appHost: AppHost? = null
    @JvmField var iconPackRepository: IconPackRepository? = null
    @JvmField var flowSource: FlowSource? = null
    @JvmField var actions: Actions? = null
    @JvmField var screenStackController: ScreenStackController? = null
    @JvmField var cache: Cache? = null
    @JvmField var themeSource: ThemeSource? = null
    @JvmField var clockRepository: ClockRepository? = null
    @JvmField var dispatcher: Dispatcher? = null

    /** The icon pack screen's loader as the graph makes it (ProviderFactory case 1). */
    constructor(
        appHost: AppHost, iconPackRepository: IconPackRepository, flowSource: FlowSource, actions: Actions,
        screenStackController: ScreenStackController, cache: Cache, themeSource: ThemeSource,
        clockRepository: ClockRepository, dispatcher: Dispatcher,
    ) : this() {
        this.appHost = appHost
        this.iconPackRepository = iconPackRepository
        this.flowSource = flowSource
        this.actions = actions
        this.screenStackController = screenStackController
        this.cache = cache
        this.themeSource = themeSource
        this.clockRepository = clockRepository
        this.dispatcher = dispatcher
    }

    /** The drawable resource as the pack draws it, at the default icon size. */
    suspend fun loadThemedIcon(context: Context, provider: IconProvider, resId: Int): Drawable? =
        provider.loadDrawable(resId, context)

    /** The icon the launcher shows for the item's activity (its custom icon, the applied pack's, or its own). */
    suspend fun loadDrawable(@Suppress("UNUSED_PARAMETER") context: Context, request: ActivityRequest): Drawable? {
        val icons = koinInstance().get<common.IconProvider>()
        return icons.getIcon(ComponentKey(request.componentUser.component, request.componentUser.user))
    }

    companion object {
        /** [loadDrawable] for a frame of the loader's own that resumes it: a suspend call. */
        @JvmStatic
        fun loadDrawable(loader: IconPackLoader, context: Context?, request: ActivityRequest?, continuation: Continuation<*>): Any? =
            (suspend { loader.loadDrawable(context!!, request!!) })
                .startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (continuation as Continuation<Drawable?>))
    }
}
