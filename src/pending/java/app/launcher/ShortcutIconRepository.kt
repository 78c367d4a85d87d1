package app.launcher

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.withContext

/**
 * App icons and icon assets resolved by launcher database queries.
 */
class ShortcutIconRepository(
    private val source: FeedGateway,
    private val remote: CacheService,
    private val normalizer: Normalizer,
    private val context: Context,
    private val launcher: AppInfoProvider
) : OptionsMarker {
    private val appInfo: IconProvider = source.scheduler

    suspend fun collectNames(iconNames: MutableSet<ShortcutEntry>, packageName: String) {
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

    suspend fun collectFolders(iconNames: LinkedHashSet<ShortcutEntry>) {
        appInfo.folderKey?.let { addIcon(iconNames, it, duplicate = false) }
        loadDuplicateIconNames(iconNames)
        searchIcons(iconNames, "folder", duplicate = true)
    }

    suspend fun collectComponents(iconNames: MutableSet<ShortcutEntry>, dataSource: DataSource) {
        val id = dataSource.itemKey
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

    suspend fun collectPackage(iconNames: MutableSet<ShortcutEntry>, classRef: String) {
        remote.getSimilarAppPackages(classRef, titleSimilarOnly = true)
            .forEach { pkg ->
                val key = appInfo.categoryKeyFor(pkg) ?: return@forEach
                addIcon(iconNames, key, duplicate = true)
            }
    }

    private suspend fun addIcon(iconNames: MutableSet<ShortcutEntry>, iconKey: String, duplicate: Boolean) {
        val resource = ItemKey(iconNames.size, duplicate)
        val entry = source.loadValue(iconKey) ?: return
        iconNames.add(OptionsCollector(entry, resource))
    }

    private suspend fun searchIcons(
        iconNames: MutableSet<ShortcutEntry>,
        sequence: CharSequence,
        duplicate: Boolean
    ) {
        val normalized = normalizer.normalize(sequence, false) ?: ""
        if (normalized.length < 3) return

        val related = mutableListOf<Suggestion>()
        val normalizedTitle = source.getStore().getIdentifier()
        normalizedTitle(SuggestionCollector(normalized, related, duplicate))
        if (related.isEmpty()) return

        related.sort()

        related.forEach { addIcon(iconNames, it.kind.name, duplicate = false) }
    }

    private suspend fun loadDuplicateIconNames(iconNames: MutableSet<ShortcutEntry>) {
        val packageName = appInfo.getIdentifier()
        val iconRefs = launcher.loadDuplicateShortcutIconRefs(packageName)
        if (iconRefs.isEmpty()) return
        iconRefs.forEach { addIcon(iconNames, it, duplicate = false) }
    }

    companion object
}
