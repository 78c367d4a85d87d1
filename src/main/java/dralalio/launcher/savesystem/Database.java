package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.launcher.ActivityStateDao;
import app.launcher.ContextHolder;
import app.launcher.CursorColumns;
import app.launcher.DbConnection2;
import app.launcher.FeedRow;
import app.launcher.ItemDao;
import app.launcher.ItemKey;
import app.launcher.ItemTable;
import app.launcher.PendingRecordTaskHolder;
import app.launcher.ShortcutSession;
import app.launcher.UsageDao;

/**
 * The launcher's save system: the database of its apps, shortcuts, widgets, feeds (pages and folders), usage,
 * activity, notification and survey records. The DAOs are made on first use and share this database.
 */
public class Database extends ContextHolder {
    public static final String NAME = "DataBase";
    public static final int VERSION = 56;

    private static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS App (id INTEGER NOT NULL, package_name TEXT NOT NULL, class_name TEXT NOT NULL,"
            + " user INTEGER NOT NULL, flags INTEGER NOT NULL, icon BLOB, icon_color INTEGER NOT NULL, version_code INTEGER NOT NULL,"
            + " install_date INTEGER NOT NULL, added_to_db_date INTEGER NOT NULL, last_updated_date INTEGER NOT NULL,"
            + " label TEXT NOT NULL, normalized_label TEXT NOT NULL, section_label TEXT, categories INTEGER NOT NULL,"
            + " store_cat INTEGER NOT NULL, usage INTEGER NOT NULL, rank INTEGER NOT NULL DEFAULT 0, custom_icon_id INTEGER,"
            + " PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER NOT NULL, package_name TEXT NOT NULL, class_name TEXT,"
            + " user INTEGER NOT NULL, shortcut_id TEXT NOT NULL, launch_intents TEXT NOT NULL, categories TEXT NOT NULL DEFAULT '',"
            + " label TEXT NOT NULL, normalized_label TEXT NOT NULL, section_label TEXT, flags INTEGER NOT NULL, icon BLOB,"
            + " icon_color INTEGER NOT NULL DEFAULT 0, custom_icon BLOB, custom_icon_color INTEGER NOT NULL DEFAULT 0,"
            + " time_stamp INTEGER NOT NULL DEFAULT 0, type INTEGER NOT NULL, fallback_app_id INTEGER NOT NULL DEFAULT 0,"
            + " app_id INTEGER NOT NULL DEFAULT 0, usage INTEGER NOT NULL, icon_res TEXT, long_label TEXT,"
            + " rank INTEGER NOT NULL DEFAULT 0, custom_icon_id INTEGER, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS Widget (id INTEGER NOT NULL, package_name TEXT NOT NULL, class_name TEXT NOT NULL,"
            + " user INTEGER NOT NULL, time_stamp INTEGER NOT NULL, widget_id INTEGER NOT NULL, width INTEGER NOT NULL,"
            + " height INTEGER NOT NULL, alignment INTEGER NOT NULL, label TEXT NOT NULL, normalized_label TEXT NOT NULL,"
            + " section_label TEXT, flags INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS Feed (id INTEGER NOT NULL, type INTEGER NOT NULL, item_id INTEGER NOT NULL,"
            + " item_type INTEGER NOT NULL, item_index INTEGER NOT NULL, upload_timestamp INTEGER NOT NULL DEFAULT 0,"
            + " flags INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id, type, item_index))",
        "CREATE TABLE IF NOT EXISTS Oc (date INTEGER NOT NULL, time_zone_offset INTEGER NOT NULL DEFAULT 0,"
            + " duration INTEGER NOT NULL DEFAULT 0, item_id INTEGER NOT NULL, item_type INTEGER NOT NULL,"
            + " flags INTEGER NOT NULL, PRIMARY KEY(date))",
        "CREATE TABLE IF NOT EXISTS Activity (type INTEGER NOT NULL, start_time INTEGER NOT NULL, duration INTEGER NOT NULL,"
            + " time_zone_offset INTEGER NOT NULL, flags INTEGER NOT NULL, PRIMARY KEY(start_time, type))",
        "CREATE TABLE IF NOT EXISTS Notification (id INTEGER NOT NULL, key_hash INTEGER NOT NULL,"
            + " channel_internal_id INTEGER NOT NULL, post_time INTEGER NOT NULL, reference_time INTEGER NOT NULL,"
            + " removed_time INTEGER NOT NULL, time_zone_offset INTEGER NOT NULL, importance INTEGER NOT NULL,"
            + " user_sentiment INTEGER NOT NULL, removal_reason INTEGER NOT NULL, category INTEGER NOT NULL,"
            + " flags INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS NotificationChannel (internal_id INTEGER NOT NULL, package_name TEXT NOT NULL,"
            + " user INTEGER NOT NULL, channel_id TEXT NOT NULL, PRIMARY KEY(internal_id))",
        "CREATE TABLE IF NOT EXISTS Survey (question_type INTEGER NOT NULL, question_reference TEXT NOT NULL,"
            + " answer INTEGER NOT NULL, timestamp INTEGER NOT NULL, time_zone_offset INTEGER NOT NULL, flags INTEGER NOT NULL,"
            + " PRIMARY KEY(question_type, question_reference))",
        "CREATE TABLE IF NOT EXISTS SimilarApp (timestamp INTEGER NOT NULL, original_app_package_name TEXT NOT NULL,"
            + " similar_app_package_name TEXT NOT NULL, similar_app_index INTEGER NOT NULL, flags INTEGER NOT NULL,"
            + " PRIMARY KEY(original_app_package_name, similar_app_package_name, similar_app_index))",
        "CREATE TABLE IF NOT EXISTS CustomIcon (id INTEGER NOT NULL, item_id INTEGER NOT NULL, item_type INTEGER NOT NULL,"
            + " flags INTEGER NOT NULL, source_ippn TEXT NOT NULL, icon_package_name TEXT, icon_class_name TEXT,"
            + " icon_resource_name TEXT, launcher_ippn TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(id))",
        "CREATE TABLE IF NOT EXISTS Purchase (purchase_token TEXT NOT NULL, sku TEXT NOT NULL, purchase_time INTEGER NOT NULL,"
            + " order_id TEXT NOT NULL, jwt TEXT, flags INTEGER NOT NULL, PRIMARY KEY(purchase_token))",
    };

    /** The feed types pages and folders are stored under. */
    public static final int FEED_LEFT_PAGE = 0;
    public static final int FEED_RIGHT_PAGE = 1;
    public static final int FEED_FOLDER = 2;

    private final Map<Class<?>, Object> daos = new ConcurrentHashMap<>();

    /** Run once shortcuts were stored (ShortcutUpdater): what waits for a shortcut's row, such as a pinned shortcut. */
    public final java.util.concurrent.CopyOnWriteArrayList<Runnable> pendingHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Database(Context context) {
        super(context, NAME, VERSION);
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    protected void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** The DAO of the given type for this database (made once, with this database). */
    @SuppressWarnings("unchecked")
    public final <T> T dao(Class<T> type) {
        Object dao = daos.get(type);
        if (dao == null) {
            synchronized (daos) {
                dao = daos.get(type);
                if (dao == null) {
                    dao = create(type);
                    daos.put(type, dao);
                }
            }
        }
        return (T) dao;
    }

    private Object create(Class<?> type) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isAssignableFrom(getClass())) {
                try {
                    return constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
            }
        }
        throw new IllegalStateException(type.getName() + " has no constructor that takes the database");
    }

    /** A session on this database: its holder is the database the DAO code runs on. */
    public static final class DaoSession {
        public final ContextHolder holder;

        public DaoSession(ContextHolder holder) {
            this.holder = holder;
        }
    }

    public final DaoSession invoke() {
        return new DaoSession(this);
    }

    private volatile app.launcher.AppDatabase notificationHistory;

    /** The notification history (kept in memory; its connection is an in-memory database for the savers' transactions). */
    public final app.launcher.AppDatabase getAppDatabase() {
        app.launcher.AppDatabase history = notificationHistory;
        if (history == null) {
            synchronized (this) {
                history = notificationHistory;
                if (history == null) {
                    history = new app.launcher.AppDatabase(android.database.sqlite.SQLiteDatabase.create(null));
                    notificationHistory = history;
                }
            }
        }
        return history;
    }

    /** The notification history, as the notification digest reads it. */
    public final app.launcher.AppDatabase notificationsDao() {
        return getAppDatabase();
    }

    /** The app's database: this one (the DAO code of other names runs on it). */
    public final Database appDatabase() {
        return this;
    }

    public final UsageDao getUsageDao() {
        return dao(UsageDao.class);
    }

    public final app.launcher.NotificationDao getNotificationDao() {
        return dao(app.launcher.NotificationDao.class);
    }

    public final app.launcher.SurveyDao getSurveyDao() {
        return dao(app.launcher.SurveyDao.class);
    }

    public final ActivityStateDao activityStateDao() {
        return dao(ActivityStateDao.class);
    }

    public final ActivityStateDao activityDao() {
        return activityStateDao();
    }

    public final Object getShortcutSession() {
        return dao(ShortcutSession.class);
    }

    public final PendingRecordTaskHolder getWidgetSession() {
        return dao(PendingRecordTaskHolder.class);
    }

    /** The widget session, to insert widget rows in (TransactionManager.insert). */
    public final PendingRecordTaskHolder beginTask() {
        return getWidgetSession();
    }

    /** A session that inserts operations' rows and writes app entries back (TransactionManager.apply). */
    public final app.launcher.DatabaseSession openSession() {
        return new app.launcher.DatabaseSession(this,
                record -> app.launcher.LauncherTables.insert(this, (app.launcher.InsertOperation) record),
                entry -> app.launcher.LauncherTables.updateApp(this, entry));
    }

    /** The session of stored shortcuts: tracked ones are inserted, untracked ones removed (TransactionManager.track). */
    public final app.launcher.ImageSource openImageSource() {
        return new app.launcher.StoreImage(this,
                record -> app.launcher.LauncherTables.insertShortcut(this, (app.launcher.DbItem) record),
                request -> app.launcher.LauncherTables.untrack(this, request));
    }

    /** The stored shortcuts (the Shortcut table). */
    public final ItemTable itemTable() {
        return dao(ItemTable.class);
    }

    /** Writes rows of the Shortcut and Activity tables. */
    /** The custom icon table's DAO. */
    public final app.launcher.CustomIconDao customIconDao() {
        return dao(app.launcher.CustomIconDaoImpl.class);
    }

    /** The App table's rows (the icon pack migration). */
    public final app.launcher.AppDao appDao() {
        return dao(app.launcher.AppDao.class);
    }

    /** The Shortcut table's DAO (the icon pack migration). */
    public final app.launcher.ShortcutDaoImpl shortcutDao() {
        return dao(app.launcher.ShortcutDaoImpl.class);
    }

    public final ItemDao itemDao() {
        return dao(ItemDao.class);
    }

    public final Pages getPages() {
        return dao(Pages.class);
    }

    public final FolderStore getFolderStore() {
        return dao(FolderStore.class);
    }

    /** The pages of the home screen (left and right), as rows of the Feed table. */
    public static final class Pages {
        public final Database database;

        public Pages(Database database) {
            this.database = database;
        }

        public FeedRow[] getRows(int side) {
            ArrayList<FeedRow> rows = database.feedRows(side == 0 ? FEED_LEFT_PAGE : FEED_RIGHT_PAGE);
            return rows.toArray(new FeedRow[0]);
        }
    }

    /** The folders of the home screen, as rows of the Feed table. */
    public static final class FolderStore {
        public final Database database;

        public FolderStore(Database database) {
            this.database = database;
        }

        public ArrayList getFolders() {
            return database.feedRows(FEED_FOLDER);
        }
    }

    /** The rows of the Feed table of one feed type, in their order. */
    final ArrayList<FeedRow> feedRows(int type) {
        DbConnection2 statement = DbConnection2.create(1, "SELECT * FROM Feed WHERE type = (?) ORDER BY item_index ASC");
        statement.bindLong(1, type);
        open();
        Cursor cursor = query(statement);
        try {
            int id = CursorColumns.getColumnIndexOrThrow(cursor, "id");
            int feedType = CursorColumns.getColumnIndexOrThrow(cursor, "type");
            int itemId = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
            int itemType = CursorColumns.getColumnIndexOrThrow(cursor, "item_type");
            int index = CursorColumns.getColumnIndexOrThrow(cursor, "item_index");
            int timestamp = CursorColumns.getColumnIndex(cursor, "upload_timestamp");
            int flags = CursorColumns.getColumnIndex(cursor, "flags");
            ArrayList<FeedRow> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new FeedRow(cursor.getInt(id), cursor.getInt(feedType),
                        new ItemKey(cursor.getInt(itemId), cursor.getInt(itemType)), cursor.getInt(index),
                        timestamp >= 0 ? cursor.getLong(timestamp) : 0L, flags >= 0 ? cursor.getInt(flags) : 0));
            }
            return rows;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The Shortcut table's rows as the icon assistant updates them (made once, with this database). */
    public final app.launcher.ShortcutDao createStorage() {
        return dao(app.launcher.ShortcutTableDao.class);
    }

    /** The App table's rows as whole app items (a re-initialization reads and rewrites them). */
    public final app.launcher.AppItemDao invalidateCache() {
        return dao(app.launcher.AppItemDao.class);
    }

    /** The Shortcut table's rows as a re-initialization reads and rewrites them. */
    public final app.launcher.ReinitHolder getIconCache() {
        return dao(app.launcher.ReinitHolder.class);
    }
}
