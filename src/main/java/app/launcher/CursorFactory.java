package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collection;

import kotlinx.serialization.KSerializer;

/** Running a DAO query, collection to array conversions, argument checks, empty serializer arrays and the graph
 * scope of a component. */
public final class CursorFactory {
    public static final KSerializer<?>[] EMPTY = new KSerializer<?>[0];
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY;

    private CursorFactory() {
    }

    /** Runs a query on the database; the query must be an androidx SupportSQLiteQuery (its arguments bound). */
    public static Cursor query(ContextHolder database, Object query, boolean maybeCopy) {
        if (!(query instanceof SupportSQLiteQuery)) {
            throw new IllegalArgumentException("Not a database query: " + query);
        }
        return database.query((SupportSQLiteQuery) query);
    }

    /** The elements of the collection, read through its iterator (as a collection's own toArray can be made of this). */
    public static Object[] toArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    public static Object[] toArrayInto(Collection collection, Object[] array) {
        return collection.toArray(array);
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The graph scope an Android component resolves its dependencies in. */
    public static Scope of(Object component) {
        return AsyncBuilderKt.instance().scope;
    }

    /** The shortcuts in the store of the item's app and user: those of the item's activity, or all when not only those. */
    public static java.util.List<LauncherItem> shortcutsFor(ItemStore store, ActivityRequest item, boolean activityOnly) {
        java.util.ArrayList<LauncherItem> shortcuts = new java.util.ArrayList<>();
        synchronized (store) {
            if (store.extraItems == null) {
                return shortcuts;
            }
            for (Object extra : store.extraItems) {
                ContextProvider2 shortcut = (ContextProvider2) extra;
                String activity = shortcut.getActivityClassName();
                if (shortcut.host.packageName.equals(item.host.packageName) && shortcut.host.user.equals(item.host.user)
                        && (!activityOnly || activity == null || activity.equals(item.componentUser.component.getClassName()))) {
                    shortcuts.add(shortcut);
                }
            }
        }
        return shortcuts;
    }
}
