/*
 * Loads every stored app row for one user profile and emits each as an AppEntry through the
 * transaction given to load. It asks the profile manager whether the profile is enabled and which
 * serial number the handle maps to. It then queries the App table by that serial. Each entry is
 * stamped with the enabled bit and the loader's load time before it is emitted.
 */
package app.launcher;

import android.database.Cursor;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import kotlin.Unit;

public final class AppLoadTask extends BaseLoadTask {
    public final UserStore userStore;
    public final AccountState2 clock;
    public final UserHandle user;

    public AppLoadTask(LoadScope scope, Dispatcher coroutineDispatcher, Database database, UserStore userStore, AccountState2 clock, UserHandle user) {
        super(true, scope, coroutineDispatcher, database, 1);
        this.userStore = userStore;
        this.clock = clock;
        this.user = user;
    }

    @Override
    public final Object load(TransactionManager transaction) {
        ArrayList arrayList;

        // This is read once up front, so every entry in this load carries the same loadTimeMillis.
        AppItemLoader loader = clock.get();

        // The cast requires the UserStore to be a ProfileManager; any other implementation throws
        // ClassCastException here.
        ProfileManager profileManager = (ProfileManager) userStore;
        ProfileCallback callback = profileManager.createCallback();
        UserHandle user = this.user;
        // The enabled state is captured before the query and applied uniformly to all rows below.
        boolean enabled = callback.isEnabled(user);
        DatabaseSession session = database.openSession();
        // Rows are keyed by the profile's serial number, not by the UserHandle itself.
        long serial = profileManager.getSerialForHandle(user);
        session.getClass();
        // Columns are read by position below, so the SELECT list order must stay in step with the
        // getX indices 0 to 16.
        CursorHolder statement = CursorHolder.create(1, "\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id FROM App\n        WHERE user = (?)\n        ");
        statement.bindLong(1, serial);
        ContextHolder connection = session.connection;
        // The connection is opened before the query runs on it.
        connection.open();
        Cursor cursor = CursorQueries.query(connection, statement, false);
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String packageName = cursor.getString(1);
                String className = cursor.getString(2);
                long userSerial = cursor.getLong(3);
                int flags = cursor.getInt(4);
                int iconColor = cursor.getInt(5);
                long versionCode = cursor.getLong(6);
                long installDate = cursor.getLong(7);
                long addedToDbDate = cursor.getLong(8);
                long lastUpdatedDate = cursor.getLong(9);
                int usage = cursor.getInt(10);
                int storeCat = cursor.getInt(11);
                long categories = cursor.getLong(12);
                String label = cursor.getString(13);
                String normalizedLabel = cursor.getString(14);
                AppDao dao = session.dao;
                dao.getClass();
                AppCategory.Companion.getClass();
                // The category is derived from the normalized label through WordBreaker.plainText,
                // and the normalized label string itself is not passed to AppEntry.
                AppCategory category = WordBreaker.plainText(normalizedLabel);
                String sectionLabel = cursor.getString(15);
                // custom_icon_id is nullable; the isNull check keeps null instead of turning a
                // missing value into a number.
                Long customIconId = cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16));
                AppEntry entry = new AppEntry(id, packageName, className, userSerial, flags, iconColor, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, storeCat, categories, label, category, sectionLabel, customIconId);
                arrayList.add(entry);
            }
        } finally {
            cursor.close();
            statement.close();
        }
        ArrayList arrayList2 = arrayList;

        // Emission happens only after the cursor is closed, so slow consumers do not keep it open.
        for (AppEntry entry : (ArrayList<AppEntry>) arrayList2) {
            int flags = entry.flags;
            // Bit 1024 is set or cleared by the enabled state, and -1025 is its complement. E.g.
            // flags 5 become 1029 when enabled, and 1029 becomes 5 when disabled.
            entry.flags = enabled ? flags | 1024 : flags & -1025;
            entry.loadTimeMillis = loader.loadTimeMillis;
            transaction.emit(entry);
        }
        return Unit.INSTANCE;
    }
}
