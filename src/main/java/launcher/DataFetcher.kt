/*
 * Resets custom icons for launcher items and writes the resulting custom icon rows to storage. The
 * public suspend methods all run their work off the main thread. Single-item and list resets pass
 * through resetIcons, which runs IconUploadScheduler on Dispatchers.Default. resetCustomIcon runs
 * AppIconLoader2 on Dispatchers.IO, and resetCustomIcons first looks up the affected items on IO.
 * The companion helpers give an app row or shortcut entry a new customIconId with empty icon
 * bytes, or insert a CustomIconEntity inside a transaction and return its row id.
 */
package launcher

import android.content.Context
import app.launcher.*
import android.database.Cursor
import android.graphics.drawable.Drawable
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds its collaborators as constructor properties; the IO and Default jobs receive this
 * instance, and the companion helpers take it as an explicit fetcher argument.
 */
class DataFetcher(
    val context: Context,
    val appDao: IconPackRepository,
    val iconStore: IconPackRepository2,
    val iconPackLoader: LabelProvider,
    val settings: Dispatcher,
    val database: DatabaseSession,
    val iconPackManager: ImageSource,
    val transactionRunner: AppInfoProvider,
    val packageIndex: Clock2,
    val appCache: AccountState2,
    val iconPackCatalog: FlowRunner,
    val lastUpdate: Analytics,
    val customIconCache: ImageRepository
) : FlowSource {
    /**
     * Wraps the one item and its options in a single-element set so it takes the same path as a
     * batch reset.
     */
    suspend fun resetIcon(item: LauncherItem, options: OptionsCollector?, apply: Boolean) {
        resetIcons(setOf(FlagEntry(item, options)), apply)
    }

    /**
     * Runs AppIconLoader2 on the IO dispatcher and returns its drawable, which can be null.
     */
    suspend fun resetCustomIcon(item: LauncherItem, apply: Boolean): Drawable? {
        return withContext(Dispatchers.IO, AppIconLoader2(this, item, apply, null))
    }

    suspend fun resetCustomIcons(icons: java.util.ArrayList<String>) {
        // Finding the items whose custom icons come from the given packs runs on IO because it
        // reads stored data.
        val customIcons: List<LauncherItem> = withContext(Dispatchers.IO, findCustomIcons(this, icons))
        Logger2.log("Resetting custom icon(s) of $customIcons from icon pack(s) $icons")
        // Items found this way carry no options, and the reset is always applied.
        val flagEntries = customIcons.map { FlagEntry(it, null) }
        resetIcons(flagEntries, true)
    }

    suspend fun resetIcons(icons: Collection<FlagEntry<LauncherItem, out OptionsCollector?>>, apply: Boolean) {
        withContext(Dispatchers.Default, IconUploadScheduler(this, apply, icons, null))
    }

    companion object {
        @JvmStatic
        fun applyIconPackChange(
            fetcher: DataFetcher,
            icon: LauncherItem,
            now: Long?,
            user: TransactionManager,
            item: LoadOption,
            db: LoadOption
        ) {
            // Branches on the item's kind: a ColorItem updates its App table row, a
            // ContextProvider2 updates its shortcut entry, and any other type throws
            // SwitchCaseException.
            val itemKey = icon.itemKey
            if (icon is ColorItem) {
                val value = item.getValue() as AppItemLoader
                // When the item's activity no longer resolves for its component and user, the
                // method returns without writing anything.
                if (fetcher.packageIndex.resolveActivity(icon.componentUser) != null) {
                    val id = itemKey.id
                    val session = fetcher.database
                    // Load the stored app row for this item
                    val query = SqlQuery.acquire(1, "\n        SELECT * FROM App\n        WHERE id = (?)\n        ")
                    query.bindLong(1, id.toLong())
                    val roomDb = session.context
                    roomDb.open()
                    val cursor: Cursor = CursorFactory.query(roomDb, query, false)
                    val record: AppEntry?
                    try {
                        // Every column index is looked up by name before reading, so a missing
                        // column throws before any value is read.
                        val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id")
                        val packageNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "package_name")
                        val classNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "class_name")
                        val userIndex = CursorColumns.getColumnIndexOrThrow(cursor, "user")
                        val flagsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flags")
                        val versionCodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "version_code")
                        val installDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "install_date")
                        val addedToDbDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "added_to_db_date")
                        val lastUpdatedDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "last_updated_date")
                        val usageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "usage")
                        val categoriesIndex = CursorColumns.getColumnIndexOrThrow(cursor, "categories")
                        val customIconIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "custom_icon_id")
                        val iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon")
                        val labelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "label")
                        val normalizedLabelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "normalized_label")
                        val sectionLabelIndex = CursorColumns.getColumnIndexOrThrow(cursor, "section_label")
                        val storeCatIndex = CursorColumns.getColumnIndexOrThrow(cursor, "store_cat")
                        val rankIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rank")
                        val iconColorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon_color")
                        // Only the first row is read; with no matching id, record stays null and
                        // the write below is skipped.
                        if (cursor.moveToFirst()) {
                            val entity = AppEntry(
                                cursor.getInt(idIndex),
                                cursor.getString(packageNameIndex),
                                cursor.getString(classNameIndex),
                                cursor.getLong(userIndex),
                                cursor.getInt(flagsIndex),
                                cursor.getLong(versionCodeIndex),
                                cursor.getLong(installDateIndex),
                                cursor.getLong(addedToDbDateIndex),
                                cursor.getLong(lastUpdatedDateIndex),
                                cursor.getInt(usageIndex),
                                cursor.getLong(categoriesIndex),
                                if (!cursor.isNull(customIconIdIndex)) cursor.getLong(customIconIdIndex) else null,
                                cursor.getBlob(iconIndex)
                            )
                            entity.label = cursor.getString(labelIndex)
                            entity.normalizedLabel = LabelNormalizer.fromString(cursor.getString(normalizedLabelIndex))
                            entity.sectionLabel = cursor.getString(sectionLabelIndex)
                            entity.storeCategory = cursor.getInt(storeCatIndex)
                            entity.rank = cursor.getInt(rankIndex)
                            entity.iconColor = cursor.getInt(iconColorIndex)
                            record = entity
                        } else {
                            record = null
                        }
                    } finally {
                        // The cursor is closed and the query released even when reading a column
                        // throws.
                        cursor.close()
                        query.release()
                    }
                    if (record != null) {
                        // now may be null, which leaves the row with no custom icon id; the icon
                        // bytes are replaced by an empty array before the record goes to
                        // user.apply.
                        record.customIconId = now
                        record.icon = ByteArray(0)
                        user.apply(record)
                    }
                }
            } else {
                if (icon !is ContextProvider2) {
                    throw SwitchCaseException(icon)
                }
                val value = db.getValue() as Preferences
                // Casts the image source to StoreImage, so any other implementation throws
                // ClassCastException here.
                val entry = (fetcher.iconPackManager as StoreImage).getShortcut(itemKey.id)
                if (entry != null) {
                    entry.customIconId = now
                    entry.icon = ByteArray(0)
                    user.track(entry)
                }
            }
        }

        @JvmStatic
        fun insertAppEntry(
            fetcher: DataFetcher,
            item: LauncherItem,
            entry: OptionsCollector,
            value: Boolean,
            badge: BadgeProvider?
        ): Long {
            // Builds a bitmask: 8 when entry.second is present, 16 for itemType 1, 32, 64 and 128
            // as itemId drops below 1, 3 and 5, 4 for an unsupported badge, and 1 when value is
            // true. For example, itemId 0, itemType 1 and value true give 8|16|32|64|128|1 = 249,
            // while itemId 4 adds only 128.
            var flags = 0
            val attr = entry.second
            if (attr != null) {
                flags = flags or 8
                if (attr.itemType == 1) {
                    flags = flags or 16
                }
                val l = attr.itemId
                if (l == 0) {
                    flags = flags or 32
                }
                if (l < 3) {
                    flags = flags or 64
                }
                if (l < 5) {
                    flags = flags or 128
                }
            }
            // With no badge provider, bit 4 is never set.
            if (badge != null && !badge.supportsItem(item)) {
                flags = flags or 4
            }
            if (value) {
                flags = flags or 1
            }
            // The key id is widened to Long, and a missing icon pack package is stored as an empty
            // string.
            val record = entityOf(InfoId(item.itemKey.id.toLong(), item.itemKey.type), entry.first,
                fetcher.iconStore.getIconPackPackage().orEmpty(), flags, System.currentTimeMillis())
            // Assumes the AppInfoProvider is CustomIconDaoImpl, because the insert needs its
            // database handle.
            val dao = fetcher.transactionRunner as CustomIconDaoImpl
            val roomDb = dao.db.contextHolder
            roomDb.open()
            // The transaction is marked successful only after insert returns, so endTransaction
            // commits it; if insert throws, the mark is skipped and the insert is rolled back.
            roomDb.beginTransaction()
            try {
                val rowId = dao.insert(record)
                roomDb.setTransactionSuccessful()
                return rowId
            } finally {
                roomDb.endTransaction()
            }
        }

        /** The row of the icon chosen for the item: the icon's resource, app and activity, the pack it is from. */
        private fun entityOf(key: InfoId, choice: ActionDescriptor, launcherPack: String, flags: Int, now: Long): CustomIconEntity =
            when (choice) {
                is PackageIconSource -> CustomIconEntity(0, key, choice.resourceName, choice.packageName, choice.className,
                    choice.iconPack, launcherPack, flags, now)
                is CollectOptions -> CustomIconEntity(0, key, null, choice.packageName, choice.className, choice.iconPack,
                    launcherPack, flags, now)
                else -> CustomIconEntity(0, key, null, (choice as PlaceholderIconSource).packageName, choice.className, "",
                    launcherPack, flags, now)
            }
    }
}
