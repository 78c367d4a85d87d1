/*
 * Gathers an ordered set of icon and label candidates for one request by calling the resolver in a
 * fixed order. The LinkedHashSet keeps insertion order and drops duplicates, so earlier sources
 * rank first. Requests with folders take a short path. Every other request goes through activity
 * label, components, package, names, the app label and finally the title.
 */
package app.launcher

import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads candidate icons and labels for one [LauncherItem].
 */
internal class AppLabelLoader(
    private val request: LauncherItem,
    private val resolver: ShortcutIconRepository,
) : suspend (CoroutineScope) -> MutableSet<OptionsCollector> {
    // The form Java callers use (a coroutine block, with its continuation).
    constructor(request: LauncherItem, resolver: ShortcutIconRepository, continuation: Continuation<*>?) : this(request, resolver)

    override suspend fun invoke(scope: CoroutineScope): MutableSet<OptionsCollector> = load()

    suspend fun load(): MutableSet<OptionsCollector> {
        val labels = LinkedHashSet<OptionsCollector>()
        if (request is ContextProvider2 && request.hasFolders()) {
            resolver.collectFolders(labels)
            // With bit 0x80 of flags clear, only folder entries are returned. For example, flags
            // 0x81 goes on to the title search.
            if ((request.flags and 0x80) != 128) {
                return labels
            }
            resolver.searchIcons(labels, request.title, true)
            return labels
        }
        if (request is ActivityRequest) {
            val component = request.intent.component
            val infoLabel = resolver.appInfo.getLabel(component)
            if (infoLabel != null) {
                resolver.addIcon(labels, infoLabel, false)
            }
        }
        resolver.collectComponents(labels, request)
        val identifier = resolver.appInfo.identifier
        val supported = IconProvider.isSupported(identifier)
        // The supported flag decides where collectPackage runs. It runs here, before names, when
        // supported, and otherwise after the app label search, so it runs exactly once.
        if (supported) {
            val hostPackage = request.host.packageName
            resolver.collectPackage(labels, hostPackage)
        }
        val packageName = request.host.packageName
        resolver.collectNames(labels, packageName)
        val title = request.title
        val packageManager = resolver.context.packageManager
        var resolvedLabel: CharSequence? = null
        // If the package is not found, resolvedLabel stays null and the app label search is
        // skipped.
        try {
            val applicationInfo = DialogHelper2.getApplicationInfo(packageManager, packageName, true)
            resolvedLabel = applicationInfo.nonLocalizedLabel ?: applicationInfo.loadLabel(packageManager)
        } catch (_: PackageManager.NameNotFoundException) {
        }
        // This skips a second search when the app label matches the title, which is searched last
        // anyway.
        if (resolvedLabel != null && !ObjectUtils.isSameLabel(title, resolvedLabel)) {
            resolver.searchIcons(labels, resolvedLabel, true)
        }
        if (!supported) {
            resolver.collectPackage(labels, packageName)
        }
        resolver.searchIcons(labels, title, true)
        return labels
    }
}
