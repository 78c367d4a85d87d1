/*
 * Collects ranked icon suggestions into a set that the caller owns. Each collect method reads keys
 * from one origin: a package and the packages visible from it, folder keys and a name search, the
 * components a launcher item starts, or the categories of similar apps. Every key goes through
 * addIcon, which takes the entry's rank from how many entries the set already holds. So the order
 * of calls, and the order of keys within each call, decides the ranking.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.withContext

/**
 * App icons and icon assets resolved by launcher database queries.
 */
class ShortcutIconRepository(
    private val source: FeedGateway,
    private val remote: SimilarAppsRepository,
    private val normalizer: Normalizer,
    val context: Context,
    private val launcher: AppInfoProvider
) : OptionsMarker {
    /**
     * This cast runs at construction, so the repository can only be built when the gateway's
     * scheduler is a BadgeProvider.
     */
    val appInfo: BadgeProvider = source.scheduler as BadgeProvider

    /**
     * The given package is added first and the visible packages follow it. Names with no resolved
     * path are skipped, and every entry added here is marked as one that may repeat.
     */
    suspend fun collectNames(iconNames: MutableSet<OptionsCollector>, packageName: String) {
        val packageNames = buildList {
            add(packageName)
            addAll(remote.getVisiblePackages(packageName))
        }
        packageNames.forEach { name ->
            source.resolvePath(name)?.let { key ->
                addIcon(iconNames, key, duplicate = true)
            }
        }
    }

    suspend fun collectFolders(iconNames: MutableSet<OptionsCollector>) {
        // The folder key goes in first, then the duplicate shortcut refs, then labels matching
        // "folder", so each later group ranks below the earlier ones.
        appInfo.folderKey?.let { addIcon(iconNames, it, duplicate = false) }
        loadDuplicateIconNames(iconNames)
        searchIcons(iconNames, "folder", duplicate = true)
    }

    suspend fun collectComponents(iconNames: MutableSet<OptionsCollector>, dataSource: LauncherItem) {
        val id = dataSource
        // Only with a ComponentIconProvider are the activity keys added before the main pass; the
        // component entries are then worked out a second time below.
        if (appInfo is ComponentIconProvider) {
            withContext(DispatcherProvider.io) { componentNamesFor(id) }.forEach {
                addIcon(iconNames, it, duplicate = false)
            }
        }
        val components = withContext(DispatcherProvider.io) { componentEntriesFor(id) }
        if (components.isEmpty()) return
        components.forEach { component ->
            val (pkg, cls) = component
            // Entries with a class name resolve by component, the others by package only
            val iconKey = if (cls != null) {
                appInfo.componentKey(ComponentName(pkg, cls))
            } else {
                source.resolvePath(pkg)
            }
            iconKey?.let {
                addIcon(iconNames, it, duplicate = false)
            }
        }
    }

    // The pack's icons for the item's activities
    private fun componentNamesFor(item: LauncherItem): List<String> =
        componentEntriesFor(item).mapNotNull { (pkg, cls) -> cls?.let { appInfo.componentKey(ComponentName(pkg, it)) } }

    // The components the item starts: an app's activity, or the targets of a shortcut's intents (by package alone when
    // an intent names none)
    private fun componentEntriesFor(item: LauncherItem): List<Pair<String, String?>> = when (item) {
        is ActivityRequest -> listOf(item.componentUser.component.let { it.packageName to it.className })
        is ContextProvider2 -> item.intents.orEmpty().map { intent ->
            intent.component?.let { it.packageName to it.className } ?: ((intent.`package` ?: item.packageName) to null)
        }.ifEmpty { listOf(item.packageName to null) }
        else -> listOf(item.host.packageName to null)
    }

    suspend fun collectPackage(iconNames: MutableSet<OptionsCollector>, classRef: String) {
        remote.getSimilarAppPackages(classRef, true)
            .forEach { pkg ->
                val key = appInfo.categoryKeyFor(pkg) ?: return@forEach
                addIcon(iconNames, key, duplicate = true)
            }
    }

    suspend fun addIcon(iconNames: MutableSet<OptionsCollector>, iconKey: String, duplicate: Boolean) {
        // The suggestion's rank (its place in the set) and whether it may repeat another one
        val resource = ItemKey(iconNames.size, if (duplicate) 1 else 0)
        // A null value drops the key without adding anything, so the next entry takes this rank
        // instead.
        val entry = source.loadValue(iconKey) as ActionDescriptor? ?: return
        iconNames.add(OptionsCollector(entry, resource))
    }

    suspend fun searchIcons(
        iconNames: MutableSet<OptionsCollector>,
        sequence: CharSequence,
        duplicate: Boolean
    ) {
        // A null result counts as empty text, so any input under three normalized characters, such
        // as "ab", adds nothing.
        val normalized = normalizer.normalize(sequence, false) ?: ""
        if (normalized.length < 3) return

        // The pack's icons whose label holds the text, the closest (shortest) labels first
        val related = source.store.sections
            .flatMap { it.items }
            .filter { normalizer.normalize(it.text, false)?.contains(normalized) == true }
            .sortedBy { it.text.length }
        if (related.isEmpty()) return

        related.forEach { addIcon(iconNames, it.key, duplicate) }
    }

    private suspend fun loadDuplicateIconNames(iconNames: MutableSet<OptionsCollector>) {
        val packageName = appInfo.identifier
        // The refs are looked up by the provider's identifier and added in the order the launcher
        // returns them, all marked as non-repeatable.
        val iconRefs = launcher.loadDuplicateShortcutIconRefs(packageName)
        if (iconRefs.isEmpty()) return
        iconRefs.forEach { addIcon(iconNames, it, duplicate = false) }
    }

    companion object
}
