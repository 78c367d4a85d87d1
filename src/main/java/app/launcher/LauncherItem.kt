package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import dralalio.launcher.R
import java.util.concurrent.atomic.AtomicInteger

abstract class LauncherItem(
    @JvmField val host: LauncherHost,
    @JvmField val itemKey: ItemKey,
    @JvmField val title: String,
    @JvmField val dataSource: AppCategory,
    @JvmField val orderedLabel: OrderedLabel,
    @JvmField val slotIndex: Int,
    dependencies: FirstValue,
) : FeedItem() {
    @JvmField
    var badgedIconDrawable: Drawable? = null
    @JvmField
    var iconDrawable: Drawable? = null

    @JvmField
    var timestamp: Long = 0

    @JvmField
    val appContext = dependencies.context
    @JvmField
    val iconCache = dependencies.iconCache
    @JvmField
    val database = dependencies.database
    @JvmField
    val dataProvider = dependencies.dataProvider
    @JvmField
    val parentContainer = dependencies.parentContainer
    @JvmField
    val labelProvider = dependencies.labelProvider
    @JvmField
    val userInfo = dependencies.userInfo
    open val subId: Long? get() = null
    /**
     * Each new item takes the next number, unique within the process: the first item built gets 0,
     * the next 1.
     */
    @JvmField
    val instanceId = idCounter.getAndIncrement()
    /**
     * True only when the item's user is the launcher's own user; a userInfo that is not a
     * UserProfileInfo throws ClassCastException here.
     */
    @JvmField
    val isPersistable = host.hostHandle == (userInfo as UserProfileInfo).handle

    @JvmField
    val launchIntent = LazyIntent {
        intentFromDataSource(itemKey, instanceId, isPersistable)
    }

    // The intent that starts the item: its activity (else its app's main activity), for items of the launcher's own user.
    private fun intentFromDataSource(key: ItemKey, instanceId: Int, persistable: Boolean): Intent? {
        // Items of another user get no intent, so launchItem shows error_unknown for them.
        if (!persistable) return null
        // A copy of the request's intent is used so that the extras below are added to the copy,
        // not to the request's own intent.
        return ((this as? ActivityRequest)?.let { Intent(it.intent) }
            ?: appContext.packageManager.getLaunchIntentForPackage(host.packageName))
            ?.putExtra("dralalio.launcher.extra.ITEM_KEY", key.hash())
            ?.putExtra("dralalio.launcher.extra.INSTANCE_ID", instanceId)
    }

    // The options of a launch from a view: the app's window grows out of the view.
    protected fun createBundle(context: Context, view: View?): Bundle? =
        view?.let { ActivityOptions.makeClipRevealAnimation(it, 0, 0, it.width, it.height).toBundle() }

    /**
     * When true, icons are kept in the shared iconCache by itemKey, so items with equal keys share
     * them; otherwise each instance keeps its own.
     */
    open val isIconCacheEnabled: Boolean get() = false

    open fun isRemovable(): Boolean = false

    open val isHidden: Boolean get() = false

    open val isCacheable: Boolean get() = true

    val hasSubId: Boolean get() = subId != null

    open val isActivityItem: Boolean get() = this is ActivityRequest

    open val isValid: Boolean get() = true

    open val isSupported: Boolean get() = true

    open val isFolderItem: Boolean get() = this is ActivityRequest

    open val isFolderEntry: Boolean get() = this is ActivityRequest

    open val isLocked: Boolean get() = false

    fun launchItem(view: View) {
        appContext.run {
            val launchIntent = launchIntent.value as Intent?
            if (launchIntent != null) DialogHelper2.launch(this, launchIntent, view)
            else Dialogs.showMessage(
                this,
                R.string.error_unknown,
                this,
                0
            )
        }
    }

    abstract fun startItem(
        request: LaunchRequest,
        view: View? = null,
        callback: LaunchCallback? = null,
        bundle: Bundle? = createBundle(appContext, view),
    )

    open fun applyBounds(
        receiver: ManagedProfileListener,
        sourceBounds: Rect?,
        options: Bundle,
    ) {
        // Throws IllegalArgumentException for items that are not activity items.
        require(isActivityItem)
        receiver.startActivitySafely(host, null, sourceBounds, options)
    }

    /** Opens the system's usage screen of the item's app (a system app's, when there is one). */
    fun showUsageStats(view: View) {
        // When no intent results, nothing is opened.
        val intent = TaskRunner(3, this).invoke() as Intent? ?: return
        ContentQuery.launchIntent(view.context, intent, view)
    }

    abstract suspend fun fetchIcon(
        context: Context,
        shouldBadge: Boolean,
    ): Drawable?

    val cachedBadgedIcon: Drawable?
        get() = if (isIconCacheEnabled) {
            require(isIconCacheEnabled)
            iconCache.badgedIcons[itemKey]
        } else {
            this.badgedIconDrawable
        }

    // Loads the badged icon, falling back to a transparent drawable, and caches it.
    suspend fun loadBadgedIcon(context: Context): Drawable {
        // The badged and the plain icon are cached apart, so loading one never fills the other.
        var icon = cachedBadgedIcon
        if (icon != null) return icon
        // The transparent fallback is cached too, so later calls return it and fetchIcon is not
        // asked again for this item.
        icon = fetchIcon(context, true) ?: ColorDrawable(Color.TRANSPARENT)
        if (isIconCacheEnabled) {
            require(isIconCacheEnabled)
            iconCache.badgedIcons[itemKey] = icon
        } else {
            this.badgedIconDrawable = icon
        }
        return icon
    }

    val cachedIcon: Drawable?
        get() = if (isIconCacheEnabled) {
            require(isIconCacheEnabled)
            iconCache.icons[itemKey]
        } else {
            this.iconDrawable
        }

    suspend fun loadIcon(context: Context): Drawable {
        var icon = cachedIcon
        if (icon != null) return icon
        icon = fetchIcon(context, false) ?: ColorDrawable(Color.TRANSPARENT)
        if (isIconCacheEnabled) {
            require(isIconCacheEnabled)
            iconCache.icons[itemKey] = icon
        } else {
            this.iconDrawable = icon
        }
        return icon
    }

    /**
     * Equality rests on itemKey alone: two items with the same key are equal whatever their title
     * or slot. It is final so subclasses cannot change it.
     */
    final override fun equals(other: Any?): Boolean =
        this === other || other is LauncherItem && itemKey == other.itemKey

    final override fun hashCode(): Int = itemKey.hash()

    /**
     * The title is not printed; only the key shows.
     */
    override fun toString(): String = "Ii(l=***, i=$itemKey)"

    suspend fun resolveItem(clashDataSource: ClashDataSource): ConfigState? {
        val state = fetchConfigState(clashDataSource)
        // A resolved state must exist exactly when the item is valid.
        check(state != null && isValid || state == null && !isValid)
        return state
    }

    open suspend fun fetchConfigState(clashDataSource: ClashDataSource): ConfigState? =
        (clashDataSource as ClashDataSourceImpl).resolveFeed(this, false)

    fun validate() {
        // Zero is rejected as a subId.
        check(
            itemKey.subId != 0
        ) { "SubId of $itemKey is 0" }
        // subId must fit in 24 bits: 0xFFFFFF (16777215) passes, 0x1000000 fails.
        check(
            itemKey.subId.ushr(
                24
            ) == 0
        ) { "SubId of $itemKey exceeds bit range" }
        // type must fit in 8 bits, so 0 to 255.
        check(
            itemKey.type.ushr(8) == 0
        ) { "Type of $itemKey type exceeds bit range" }
        check(isFolderEntry) { "$this is not persistable because isPersistable is false." }
    }

    /** The app the item belongs to (its host), as the icon editors name it. */
    @JvmField
    val source: LauncherHost = host

    /** The app and user the item's notifications are grouped under. */
    val appKey: PackageUser get() = PackageUser(host.packageName, host.user)

    /** The custom icon chosen for the item (null: the icon pack's or the app's own); the icon editors set it. */
    @JvmField
    var customIcon: ActionDescriptor? = null

    /** The item shows a custom icon. */
    open fun isModified(): Boolean = customIcon != null

    /** The name the item is shown with. */
    open val currentName: String? get() = title

    /** The system has a details screen for the item's app. */
    open fun hasInfo(): Boolean = host.packageName.isNotEmpty()

    /** The item can be given another name. */
    open fun isRenamable(): Boolean = false

    /** The item's icon can be changed from its options. */
    open fun isIconEditable(): Boolean = false

    companion object {
        /**
         * Starts [item] from its list row [row], clicked in [view]: the binder hands the launch to the screen that
         * shows the list. Bit 8 of [mask]: the launch options are the default ones (the window grows out of the view).
         */
        @JvmStatic
        fun launch(item: LauncherItem, binder: ViewBinder2, view: View?, row: ListItem, mask: Int) {
            // Any mask with the 8 bit set, such as 8, 9 or 12, gives the default options;
            // otherwise the binder gets null.
            val options = if (mask and 8 != 0) item.createBundle(item.appContext, view) else null
            binder.onItemStarted(view, row, options)
        }

        @JvmField
        val iconMap = MapFactory.newMap()
        @JvmField
        val ITEM_KIND_PRIMARY = ItemKind(24)
        @JvmField
        val ITEM_KIND_SECONDARY = ItemKind(25)
        @JvmField
        val ITEM_KIND_TERTIARY = ItemKind(26)
        @JvmField
        val idCounter = AtomicInteger()
    }
}
