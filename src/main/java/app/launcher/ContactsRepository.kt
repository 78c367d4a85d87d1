package app.launcher

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the icon and assistant screens work with: applies icon packs and edits the icons of items for the screens that
 * ask for it (ApplyIconPackActivity, the icon dialogs and editors), and loads the app's drawables for their rows.
 */
open class ContactsRepository(
    @JvmField val context: Context,
    @JvmField val iconPacks: IconPackRepository2,
    @JvmField val stateProvider: Dock,
    @JvmField val scope: CoroutineScope,
    /** The icon assistant's state. */
    @JvmField val assistantContext: Any?,
    /** The Anycons voting. */
    @JvmField val filters: VotingRepository,
    /** The store of the items' custom icons (the graph's launcher.DataFetcher). */
    @JvmField val flowSource: FlowSource,
) {
    /** The launcher the assistant's screens start apps with. */
    @JvmField
    var launcher: Any? = null

    /** The app's drawable resource, themed for the context. */
    fun loadDefault(resId: Int, context: Context?): Drawable = (context ?: this.context).getDrawable(resId)!!

    /** The app's drawable of the given resource name, or the default icon when the app has none of that name. */
    fun loadNamed(context: Context?, name: String): Drawable {
        val from = context ?: this.context
        val resId = from.resources.getIdentifier(name, "drawable", from.packageName)
        return if (resId == 0) loadDefault(R.drawable.ic_ip_act_squircle, from) else from.getDrawable(resId)!!
    }

    /** The icon of the spec as one drawable (its symbol on its circle). */
    fun apply(spec: IconSpec): Drawable? = spec.toDrawable(context)

    /** Opens the item's icon dialog (the icon of its options was tapped). */
    fun bindItem(item: LauncherItem, config: AssistantConfig) = showItemIconDialog(this, item, config, koinInstance().get())

    /**
     * Gives the item the icon the installed icon pack [packId] has for it (the pack picked in the item's icon dialog;
     * [packName] is the launcher's icon pack then). The pack is marked loading in the picker's state [packInfo]
     * meanwhile; a pack without an icon for the item leaves it as it is and says so.
     */
    suspend fun setupAssistant(config: AssistantConfig?, store: LauncherItem, packName: String?, packId: String, packInfo: PackRef) {
        packInfo.loading.add(packId)
        try {
            val pack = iconPacks.getPackForPackage(packId)
            val key = pack?.serialize(store)
            val found = if (pack != null && key != null) pack.loadValue(key) as ActionDescriptor? else null
            if (found == null) {
                withContext(Dispatchers.Main) {
                    val pm = context.packageManager
                    val packLabel = runCatching { pm.getApplicationInfo(packId, 0).loadLabel(pm) }.getOrDefault(packId)
                    Toast.makeText(context, context.getString(R.string.error_icon_not_found, packLabel), Toast.LENGTH_SHORT).show()
                }
                return
            }
            val component = (store as? ActivityRequest)?.componentUser?.component
            val icon = if (found is PackageIconSource) {
                PackageIconSource(packId, packName ?: "", found.resourceName,
                    component?.packageName ?: store.host.packageName, component?.className)
            } else {
                found
            }
            setCustomIcon(store, icon)
        } finally {
            packInfo.loading.remove(packId)
        }
    }

    /** Shows the tips of the screens on the stack again: back to its first screen, where they start. */
    fun showTipsFor(screenStack: ScreenStackController) {
        screenStack.collapse()
    }

    /**
     * Applies the installed icon pack an app asked the launcher to use; true when it was applied (the home screen then
     * shows it). Third-party packs are a Pro feature: without it nothing changes.
     */
    open suspend fun shouldReturnHome(config: AssistantConfig, packageName: String, activity: Activity): Boolean {
        if (packageName == iconPacks.getIconPackPackage()) return true
        if (!stateProvider.state.enabled) {
            Toast.makeText(activity, R.string.pro_feature_discovered, Toast.LENGTH_SHORT).show()
            return false
        }
        val info = withContext(Dispatchers.IO) {
            try {
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        } ?: return false
        val label = info.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: packageName
        @Suppress("DEPRECATION")
        iconPacks.setIconPack(IconPackInfo(packageName, label, info.versionCode.toLong(), true, false, false))
        return true
    }

    companion object {
        /** The icon of a dialog row: the app's drawable. */
        @JvmStatic
        fun iconFor(repository: ContactsRepository, resId: Int): Drawable = repository.loadDefault(resId, repository.context)
    }
}
