package app.launcher

import android.os.Handler
import android.os.Looper
import launcher.DataFetcher

/**
 * The item store's batch of an icon change: for each item the row of the icon chosen for it (none: its row goes), and
 * the item's stored row pointing at that icon; the store's listeners then hear of the items changed, on the main thread.
 */
internal class IconPackLoadCallback(
    private val icons: Collection<FlagEntry<LauncherItem, out OptionsCollector?>>,
    private val automatic: Boolean,
    private val fetcher: DataFetcher,
    private val launcherPack: BadgeProvider?,
    private val appLoader: kotlin.Lazy<AppItemLoader>,
    private val preferences: kotlin.Lazy<Preferences>,
) : (ItemStore) -> Unit {
    override fun invoke(store: ItemStore) {
        val batch = TransactionManager(store)
        for (icon in icons) {
            val item = icon.first
            val choice = icon.second
            val customIconId = if (choice != null) {
                DataFetcher.insertAppEntry(fetcher, item, choice, automatic, launcherPack)
            } else {
                (fetcher.transactionRunner as CustomIconDaoImpl).delete(InfoId(item.itemKey.id.toLong(), item.itemKey.type))
                null
            }
            DataFetcher.applyIconPackChange(fetcher, item, customIconId, batch, LoadOption { appLoader.value },
                LoadOption { preferences.value })
        }
        Handler(Looper.getMainLooper()).post {
            for (listener in store.packageChangeListeners) {
                listener.onPackagesChanged(emptySet<Any>(), batch.children, emptySet<Any>())
            }
        }
    }
}
