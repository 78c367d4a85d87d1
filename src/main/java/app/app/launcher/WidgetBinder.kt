/*
 * Manages app widgets for a launcher: each observed lifecycle owner gets a WidgetHost that listens
 * while started and becomes the newest registered host. Id allocation, binding, configuration and
 * deletion all use the newest live host. Creating a widget runs allocateAndBind, then optional
 * configureWidget, then setupWidget, which stores the item through the dispatcher. Sizes derived
 * from provider info are cached per id until the id is deleted. Provider-change callbacks are
 * queued and handed to mutex in order.
 */
package app.launcher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseArray
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dralalio.launcher.R
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.sql.SQLException

class WidgetBinder(
    @JvmField val context: Context,
    private val profiles: ProfileManager,
    private val activityRef: ActivityResultBridge,
    @JvmField val scope: CoroutineScope,
    private val dispatcher: Dispatcher,
    @JvmField val providerCache: HelpDialogDependencies,
    @JvmField val settings: ValueHolder4
) : ConfigSettings, WidgetEventListener, DefaultLifecycleObserver {

    companion object

    /**
     * Kept nullable; every use below checks it, either falling back, returning no providers or
     * failing with code 2.
     */
    @JvmField val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
    /**
     * Ordered oldest to newest; weak references let a finished screen's host be collected, and
     * dead entries are pruned on register and destroy.
     */
    private val objectDeque: ArrayList<WeakReference<WidgetHost>> = ArrayList()
    val mutex: TaskLock = TaskLock(1)
    private val mutexQueue: CoroutineTaskQueue = CoroutineTaskQueue()
    /**
     * Per-id size cache filled by getWidgetSize and cleared by deleteWidgetId; widgetCache is this
     * same array, so writes through either name are shared.
     */
    private val toggleAction: SparseArray<WidgetDimensions> = SparseArray()
    @JvmField val widgetCache: SparseArray<WidgetDimensions> = toggleAction
    private val listenerRefs = ListenerRefCount()
    private val screenHosts = HashMap<LifecycleOwner, WidgetHost>()

    /** The screen showing widgets is made: it gets its widget host, which listens while the screen is started. */
    override fun onCreate(owner: LifecycleOwner) {
        // Precondition: the owner must itself be a Context, such as an activity, or this cast
        // throws.
        val host = WidgetHost(owner as Context, listenerRefs)
        screenHosts[owner] = host
        registerHost(host)
    }

    override fun onStart(owner: LifecycleOwner) {
        screenHosts[owner]?.setListening(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        screenHosts[owner]?.setListening(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val host = screenHosts.remove(owner) ?: return
        // Dropping this host and any dead references makes getHost fall back to the previous live
        // host.
        objectDeque.removeAll { it.get() == null || it.get() === host }
    }

    init {
        // Provider changes reach the listening pages one after another
        scope.launch { mutexQueue.events.collect { mutex.dispatch(it) } }
    }

    fun getWidgetSize(widget: AppWidgetItem): WidgetDimensions {
        val widgetId = widget.widgetId
        // A cached size returns at once, so provider info is looked up only on the first
        // successful call per id.
        toggleAction.get(widgetId)?.let { return it }
        var info: AppWidgetProviderInfo? = null
        // Flag 2 skips the lookup entirely; flag 1 searches installed providers by component
        // instead of asking the manager about the bound id.
        if (!widget.hasFlag(2)) {
            info = if (widget.hasFlag(1)) {
                findProviderInfo(widget.activityInfo)
            } else {
                appWidgetManager?.getAppWidgetInfo(widgetId)
            }
        }
        if (info == null) {
            // Without provider info fall back to the default resize bounds; this result is not cached
            val cellHeight = dimensionPx(context, R.dimen.widget_virtual_cell_height)
            val minWidth = dimensionPx(context, R.dimen.widget_min_resize_width)
            val maxHeight = dimensionPx(
                context,
                if (widget.isSystemApp()) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home
            )
            return WidgetDimensions(cellHeight, minWidth, SizeRange(cellHeight, maxHeight, 1))
        }
        val size = widgetSizeFor(info, context, widget.isSystemApp())
        // Only sizes from real provider info are cached, so a later call can still use info that
        // is missing now.
        toggleAction.put(widgetId, size)
        return size
    }

    fun launchWidgetRequest(widget: AppWidgetItem) {
        scope.launch {
            deleteWidgetId(widget.widgetId)
        }
    }

    suspend fun startWidget(
        item: WidgetItem,
        typeFlag: Boolean,
        bundle: Bundle?,
        shouldConfig: Boolean,
        pinItemHost: PinItemHost?
    ): AppWidgetItem {
        val providerInfo = item.providerInfo
        // Allocation failures throw before the try, so the catch below frees only ids that were
        // actually bound.
        val id = allocateAndBind(providerInfo, bundle)
        try {
            // Configuration is skipped when the provider marks it optional and reconfigurable
            if (shouldConfig && providerInfo.configure != null && !(AndroidVersion.isAtLeastS && AndroidVersion.isAtLeastP
                        && (providerInfo.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) == AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL
                        && (providerInfo.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) == AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE)) {
                configureWidget(id)
            }
            // A pin request that is no longer valid aborts creation; the throw lands in the catch
            // below, which frees the id.
            pinItemHost?.takeIf { act -> !act.isPinRequestValid }?.run {
                reportError(IllegalStateException("Pin request invalid"))
                finish()
                throw WidgetCreationException(3, null, null)
            }
            return setupWidget(id, providerInfo, typeFlag)
        } catch (e: WidgetCreationException) {
            // Deletes the id and its cached size before rethrowing; other exception types pass
            // through without this cleanup.
            deleteWidgetId(id)
            throw e
        }
    }

    suspend fun configureWidget(widgetId: Int) {
        val reference = activityRef.awaitActivity()
        val host = getHost()
            ?: throw WidgetCreationException(3, null, null)

        try {
            reference.get()?.let { activity ->
                host.startAppWidgetConfigureActivityForResult(activity, widgetId, 0, 5397, null)
            } ?: throw WidgetCreationException(3, null, null)
            // The same request code ties the launched configure activity to the awaited result.
            activityRef.awaitResult(5397)
        } catch (e: Exception) {
            // Every failure in the try, including the code-3 exception for a missing activity, is
            // rewrapped as code 1 with the original as cause.
            throw WidgetCreationException(1, null, e)
        }
    }

    /** A widget host (of a screen showing widgets) the binder allocates and binds ids with, the latest first. */
    fun registerHost(host: WidgetHost) {
        // Removing an existing entry first means re-registering a host moves it to the newest
        // position.
        objectDeque.removeAll { it.get() == null || it.get() === host }
        objectDeque.add(WeakReference(host))
    }

    // The most recently registered host that is still alive
    fun getHost(): WidgetHost? {
        if (!objectDeque.isEmpty()) {
            // Walks back from the newest entry, skipping cleared references without removing them.
            for (i in objectDeque.lastIndex downTo 0) {
                val host = objectDeque[i].get()
                if (host != null) {
                    return host
                }
            }
        }
        return null
    }

    fun getProviders(filter: PackageUser?, excludeHidden: Boolean): ArrayList<AppWidgetProviderInfo> {
        var providers: List<AppWidgetProviderInfo> = emptyList()
        val manager = appWidgetManager
        if (manager != null) {
            try {
                providers = if (filter == null) {
                    // With no filter the result joins all profiles; a TransactionTooLargeException
                    // from any one profile leaves the whole list empty.
                    profiles.getProfileHandles().flatMap { manager.getInstalledProvidersForProfile(it) }
                } else {
                    val user = filter.user
                    // Before Android O there is no per-package query, so the profile's list is
                    // copied and narrowed to the package.
                    if (AndroidVersion.isAtLeastO) {
                        manager.getInstalledProvidersForPackage(filter.packageName, user)
                    } else {
                        ArrayList(manager.getInstalledProvidersForProfile(user)).apply {
                            retainAll { it.provider.packageName == filter.packageName }
                        }
                    }
                }
            } catch (e: TransactionTooLargeException) {
                // Keep the empty list
            }
        }

        // On a Huawei device an empty or null EMUI property means not EMUI; any other value, or a
        // failed lookup, counts as EMUI.
        val isEmui = if (isManufacturer("huawei")) {
            var emuiVersion: String? = null
            try {
                val value = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String::class.java)
                    .invoke(null, "ro.build.version.emui") as String?
                emuiVersion = if (value.isNullOrEmpty()) "" else value
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
            emuiVersion == null || emuiVersion.length > 0
        } else {
            false
        }
        val isHonor = isManufacturer("honor")

        // Vendor system widgets are hidden on EMUI and Honor devices
        return providers.filterTo(ArrayList()) { info ->
            if (excludeHidden && AndroidVersion.isAtLeastP
                && (info.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER) == AppWidgetProviderInfo.WIDGET_FEATURE_HIDE_FROM_PICKER) {
                return@filterTo false
            }
            val packageName = info.provider.packageName
            // For example, on EMUI com.android.calendar is dropped; on an Honor device that is not
            // EMUI, any package containing honor in any case is dropped.
            !(if (isEmui) {
                packageName.contains("huawei", true) || packageName.startsWith("com.android.", false)
            } else {
                isHonor && packageName.contains("honor", true)
            })
        }
    }

    override fun onProvidersChanged() {
        // Only posts the event; the collector started in init passes it to mutex.
        mutexQueue.post(WidgetEvent.PROVIDERS_CHANGED)
    }

    fun deleteWidgetId(widgetId: Int) {
        // -1 means no id, so nothing happens. Without a live host the id stays allocated, but its
        // cached size is still dropped.
        if (widgetId != -1) {
            getHost()?.deleteAppWidgetId(widgetId)
            toggleAction.remove(widgetId)
        }
    }

    suspend fun allocateAndBind(info: AppWidgetProviderInfo, options: Bundle?): Int {
        val manager = appWidgetManager
            ?: throw WidgetCreationException(2, "AppWidgetManager is null", null)

        val provider = info.provider
        val user = info.profile

        val host = getHost()
            ?: throw WidgetCreationException(2, "Couldn't allocate ID", null)

        val freshId = host.allocateAppWidgetId()
        // Binding silently succeeds only where the system already lets this launcher bind the
        // provider; otherwise the user is asked below.
        if (manager.bindAppWidgetIdIfAllowed(freshId, user, provider, options)) {
            return freshId
        }

        val bindIntent = Intent("android.appwidget.action.APPWIDGET_BIND").apply {
            putExtra("appWidgetId", freshId)
            putExtra("appWidgetProvider", provider)
            putExtra("appWidgetProviderProfile", user)
        }

        return try {
            val resultIntent = activityRef.launchForResult(bindIntent, 5398, null)
            // -1 is Activity.RESULT_OK; a null result also fails this check, so a dismissed dialog
            // deletes the id and reports cancellation.
            if (resultIntent?.resultCode != -1) {
                deleteWidgetId(freshId)
                throw UserCanceledWidgetCreationException(0)
            }
            freshId
        } catch (e: ActivityNotFoundException) {
            throw WidgetCreationException(1, null, e)
        }
    }

    suspend fun setupWidget(widgetId: Int, info: AppWidgetProviderInfo, dataReady: Boolean): AppWidgetItem {
        if (widgetId == -1) {
            throw IllegalArgumentException("id invalid")
        }
        try {
            // Storage failures are wrapped as code 1, so startWidget's catch frees the id.
            return dispatcher.loadItems(17) { it.insertWidget(this, info, widgetId, dataReady) }
        } catch (e: EntityException) {
            throw WidgetCreationException(1, null, e)
        } catch (e: SQLException) {
            throw WidgetCreationException(1, null, e)
        }
    }

    /**
     * Looks in the component's package for its user, hidden providers included, and returns the
     * exact component match or null.
     */
    fun findProviderInfo(key: ComponentUser): AppWidgetProviderInfo? =
        getProviders(PackageUser(key.component.packageName, key.user), false)
            .firstOrNull { key.component == it.provider }

    suspend fun saveWidgets(widgets: List<AppWidgetItem>, action: WidgetBatchAction) =
        dispatcher.loadItems(18) { action.execute(it, widgets) }
}
