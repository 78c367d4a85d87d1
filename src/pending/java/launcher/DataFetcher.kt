package launcher

import android.content.Context
import android.database.Cursor
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataFetcher(
    val context: Context,
    val appDao: DataProvider2,
    val iconStore: ParentContainer,
    val iconPackLoader: LabelProvider,
    val settings: Flow2,
    val database: DatabaseSession,
    val iconPackManager: SaveDatabase,
    val transactionRunner: AppInfoProvider,
    val packageIndex: IconPackStore,
    val appCache: AppCache,
    val iconPackCatalog: AppEnvironment,
    val lastUpdate: Analytics,
    val customIconCache: ImageRepository
) : DataProvider {
    suspend fun resetIcon(item: DataSource, options: OptionsCollector, apply: Boolean) {
        resetIcons(setOf(FlagEntry(item, options)), apply)
    }

    suspend fun resetCustomIcon(item: DataSource, apply: Boolean): Any? {
        return withContext(Dispatchers.IO, AppIconLoader2(this, item, apply, null))
    }

    suspend fun resetCustomIcons(icons: java.util.ArrayList<String>) {
        val customIcons: List<DataSource> = withContext(Dispatchers.IO, findCustomIcons(this, icons, null))
        Logger2.log("Resetting custom icon(s) of $customIcons from icon pack(s) $icons")
        val flagEntries = customIcons.map { FlagEntry(it, null) }
        resetIcons(flagEntries, true)
    }

    suspend fun resetIcons(icons: Collection<FlagEntry>, apply: Boolean) {
        withContext(Dispatchers.Default, IconUploadScheduler(this, apply, icons, null))
    }

    companion object {
        @JvmStatic
        fun applyIconPackChange(
            fetcher: DataFetcher,
            icon: DataSource,
            now: Long?,
            user: WidgetRemovable,
            item: LoadOption,
            db: LoadOption
        ) {
            val itemKey = icon.itemKey
            if (icon is ColorItem) {
                val value = item.getValue() as AppItemLoader
                if ((fetcher.packageIndex as IconPackStoreImpl).resolveActivity(icon.componentName) != null) {
                    val id = itemKey.id
                    val session = fetcher.database
                    // Load the stored app row for this item
                    val query = BoundQuery.acquire(1, "\n        SELECT * FROM App\n        WHERE id = (?)\n        ")
                    query.bindLong(1, id.toLong())
                    val roomDb = session.db
                    roomDb.assertNotSuspendingTransaction()
                    val cursor: Cursor = QueryHelper.query(roomDb, query, false)
                    val record: AppEntity?
                    try {
                        val idIndex = CursorColumns.indexOrThrow(cursor, "id")
                        val packageNameIndex = CursorColumns.indexOrThrow(cursor, "package_name")
                        val classNameIndex = CursorColumns.indexOrThrow(cursor, "class_name")
                        val userIndex = CursorColumns.indexOrThrow(cursor, "user")
                        val flagsIndex = CursorColumns.indexOrThrow(cursor, "flags")
                        val versionCodeIndex = CursorColumns.indexOrThrow(cursor, "version_code")
                        val installDateIndex = CursorColumns.indexOrThrow(cursor, "install_date")
                        val addedToDbDateIndex = CursorColumns.indexOrThrow(cursor, "added_to_db_date")
                        val lastUpdatedDateIndex = CursorColumns.indexOrThrow(cursor, "last_updated_date")
                        val usageIndex = CursorColumns.indexOrThrow(cursor, "usage")
                        val categoriesIndex = CursorColumns.indexOrThrow(cursor, "categories")
                        val customIconIdIndex = CursorColumns.indexOrThrow(cursor, "custom_icon_id")
                        val iconIndex = CursorColumns.indexOrThrow(cursor, "icon")
                        val labelIndex = CursorColumns.indexOrThrow(cursor, "label")
                        val normalizedLabelIndex = CursorColumns.indexOrThrow(cursor, "normalized_label")
                        val sectionLabelIndex = CursorColumns.indexOrThrow(cursor, "section_label")
                        val storeCatIndex = CursorColumns.indexOrThrow(cursor, "store_cat")
                        val rankIndex = CursorColumns.indexOrThrow(cursor, "rank")
                        val iconColorIndex = CursorColumns.indexOrThrow(cursor, "icon_color")
                        if (cursor.moveToFirst()) {
                            val entity = AppEntity(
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
                            entity.normalizedLabel = LabelNormalizer.parse(cursor.getString(normalizedLabelIndex))
                            entity.sectionLabel = cursor.getString(sectionLabelIndex)
                            entity.storeCategory = cursor.getInt(storeCatIndex)
                            entity.rank = cursor.getInt(rankIndex)
                            entity.iconColor = cursor.getInt(iconColorIndex)
                            record = entity
                        } else {
                            record = null
                        }
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    if (record != null) {
                        record.lastUpdate = now
                        record.icon = ByteArray(0)
                        user.apply(record)
                    }
                }
            } else {
                if (icon !is ContextProvider2) {
                    throw SwitchCaseException(icon)
                }
                val value = db.getValue() as Preferences
                val entry = (fetcher.iconPackManager as SaveDatabaseImpl).getIconPack(itemKey.id)
                if (entry != null) {
                    entry.lastUpdate = now
                    entry.icon = ByteArray(0)
                    user.track(entry)
                }
            }
        }

        @JvmStatic
        fun insertAppEntry(
            fetcher: DataFetcher,
            item: DataSource,
            entry: OptionsCollector,
            value: Boolean,
            badge: BadgeProvider?
        ): Long {
            var flags = 0
            val attr = entry.second
            if (attr != null) {
                flags = flags or 8
                if (attr.flagged) {
                    flags = flags or 16
                }
                val l = attr.value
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
            if (badge != null && !badge.hasBadge(item)) {
                flags = flags or 4
            }
            if (value) {
                flags = flags or 1
            }
            val record = CustomIconEntity(
                id = 0L,
                itemKey = item.itemKey,
                iconPackageName = (entry.first as? PackageSource)?.iconPackageName,
                label = entry.first.label,
                description = entry.first.description,
                modelName = entry.first.modelName.orEmpty(),
                determinePackageName = (fetcher.iconStore as ParentContainerImpl).getIconPackPackage().orEmpty(),
                flags = flags,
                lastUpdate = System.currentTimeMillis()
            )
            val dao = fetcher.transactionRunner as AppInfoProviderImpl
            val roomDb = dao.db
            roomDb.assertNotSuspendingTransaction()
            roomDb.beginTransaction()
            try {
                val rowId = dao.insertAdapter.insertAndReturnId(record)
                roomDb.setTransactionSuccessful()
                return rowId
            } finally {
                roomDb.endTransaction()
            }
        }
    }
}
