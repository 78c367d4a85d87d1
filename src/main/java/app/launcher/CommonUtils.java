package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.util.exception.ServerUnreachableException;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Small helpers: the night-mode test, texts of labels, withContext (see CoroutineLauncher), database queries and
 * the backend's JSON requests.
 */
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

    /** Runs a query on one of the app's databases; maybeCopy reads a windowed cursor into memory (and closes it). */
    public static Cursor query(ContextHolder database, SupportSQLiteQuery query, boolean maybeCopy) {
        Cursor cursor = database.query(query);
        return maybeCopy && cursor instanceof AbstractWindowedCursor ? CursorUtil.copyAndClose(cursor) : cursor;
    }

    /**
     * A POST of the body as JSON to the backend, with the given extra headers (null for none). defaultsMask is the
     * Kotlin default-argument mask its callers pass along.
     */
    public static <T> Request createRequest(ApiClient client, HttpUrl url, T body, KSerializer<T> serializer,
            Headers headers, int defaultsMask) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(Json.Default.encodeToString(serializer, body),
                        MediaType.get("application/json; charset=utf-8")));
        if (headers != null) {
            builder.headers(headers);
        }
        return builder.build();
    }

    /** Sends the request with the client; fails when the backend can't be reached or answers with an error status. */
    public static void executeRequest(ApiClient client, Request request) throws ServerConnectionException {
        try (Response response = client.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), null);
            }
        } catch (IOException e) {
            throw new ServerUnreachableException(e);
        }
    }
}
