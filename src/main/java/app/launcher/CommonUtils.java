package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Small helpers: the night-mode test, texts of labels, withContext (see CoroutineLauncher) and Room's query. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Whether the context's configuration is in night (dark) mode. */
    public static boolean isNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String labelToString(CharSequence label) {
        return label == null ? null : label.toString();
    }

    /** A label without the blanks around it. */
    public static String sanitize(String label) {
        return StringsKt.trim((CharSequence) label).toString();
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return CoroutineLauncher.withContext(continuation, context, block);
    }

    public static Object runOn(Continuation continuation, CoroutineContext context, Function2 block) {
        return CoroutineLauncher.withContext(continuation, context, block);
    }

    /** Runs a Room query (DBUtil.query); maybeCopy copies a windowed cursor into memory. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
