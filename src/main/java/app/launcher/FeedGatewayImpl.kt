/*
 * Adapts an icon provider and a launcher context to the FeedGateway interface by translating
 * string keys to labels, icon sources and back from launcher items. Keys carry a four-character
 * prefix ("cat_", "app_" or "act_"), and the rest of the key is handled according to that prefix.
 * The provider also serves as the scheduler and supplies icon lookups and app keys, while appNames
 * maps app keys to display labels.
 */
package app.launcher

class FeedGatewayImpl(
    private val repository: IconProvider,
    private val resources: LauncherContext,
    appNames: LinkedHashMap<String, String>,
): FeedGateway {
    private val appNames: Map<String, String> = appNames

    override fun getScheduler(): FeedScheduler = repository

    /**
     * "cat_" and "act_" keys pass their suffix to BundleFactory.createLabel with false; "app_"
     * keys look up appNames, so "app_mail" yields appNames["mail"] or null. Any other prefix gives
     * null.
     */
    override fun formatLabel(s: String): CharSequence? {
        val sequence: CharSequence? = when {
            s.startsWith("cat_") -> BundleFactory.createLabel(s.substring(4), false)
            s.startsWith("app_") -> {
                val appKey = s.substring(4)
                appNames[appKey]
            }
            s.startsWith("act_") -> BundleFactory.createLabel(s.substring(4), false)
            else -> null
        }
        return sequence
    }

    override fun getStore(): FeedStore = resources

    /**
     * Gives null when no icon resource exists. Otherwise the early return hands back a
     * PackageIconSource, whose app key is kept only for "app_" keys that are present in appIcons.
     */
    override suspend fun loadValue(key: String): Any? {
        val iconRes = repository.lookupIconRes(key)
        val iconPath: String? = if (iconRes != null) {
            val name = repository.name
            var appKey: String? = null
            if (key.startsWith("app_")) {
                appKey = key.substring(4)
            }
            if (appKey != null && !repository.appIcons.containsKey(appKey)) {
                appKey = null
            }
            return PackageIconSource(name, name, key, appKey, null)
        } else null
        return iconPath
    }

    /**
     * Items from other packages map through appKeyFor. Items hosted by the launcher's own package
     * give null unless they are containers, and folders become "act_folder".
     */
    override fun serialize(item: LauncherItem): String? {
        val host: LauncherHost = item.host
        val isLauncher = host.packageName == "dralalio.launcher"
        val name: String? = if (!isLauncher) {
            repository.appKeyFor(host.packageName)
        } else {
            if (item !is ContainerItem) return null
            if (item.isFolder()){
                "act_folder"
            } else {
                repository.appKeyFor("dralalio.launcher")
            }
        }
        return name
    }

    override fun resolvePath(packageName: String): String? {
        return repository.appKeyFor(packageName)
    }
}
