package app.launcher

import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An icon pack: draws the icons of apps, shortcuts, folders and categories in its own style (the built-in packs in
 * [IconProvider], the app-filter packs of installed icon pack apps in [AppIconLoader], the dots pack).
 */
interface BadgeProvider : FeedScheduler {
    /** The pack's id: the icon pack app's package name, or the serialized style of a built-in pack. */
    val identifier: String

    /** The pack has an icon for folders. */
    val supportsFolders: Boolean

    /** The key of the pack's folder icon, if it has one. */
    val folderKey: String?

    /** The pack's icons are final: the launcher shows them without framing or badging them again. */
    val isAdaptive: Boolean

    /** The key of the pack's icon for this activity, if the pack has one. */
    fun componentKey(componentName: ComponentName): String?

    /** The key of the pack's icon for this activity (none for no activity). */
    fun getLabel(component: ComponentName?): String? = component?.let { componentKey(it) }

    /** The key of the pack's icon for this app category, if the pack has one. */
    fun categoryKeyFor(s: String): String?

    /** The pack can draw an icon for this item. */
    fun supportsItem(item: LauncherItem): Boolean

    /** The pack's icons are adaptive icons (so the launcher may shape them). */
    suspend fun hasAdaptiveIcons(): Boolean

    /** The pack's icon for an activity; [fallback] loads the activity's own icon when the pack draws on top of it. */
    suspend fun fetchPackageIcon(gx: ComponentUser, fallback: Callback, i: Int, z: Boolean): Drawable?

    /** The pack's icon for a shortcut or a custom icon request; [drawable] is the icon the request comes with. */
    suspend fun fetchDrawable(cfeth: IconRequest, drawable: Drawable?, i: Int, z: Boolean): Drawable?

    /** The pack's icon for a launcher item; [target] computes the item's own icon. */
    suspend fun getIcon(context: Context, item: LauncherItem, target: Computable, i: Int, z: Boolean): Drawable?

    /** The pack's icon stored under [s] (a key from [componentKey], [categoryKeyFor] or [folderKey]). */
    suspend fun resolveIcon(s: String, di: NamedValue, i: Int, vm: Callback, z: Boolean): Drawable?
}
