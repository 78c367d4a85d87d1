package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

/** Runs queries: on the launcher database (through its holder) and on content providers (a handler reads the rows). */
public final class CursorQueries {
    /** The child serializers of a class that has none. */
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    private CursorQueries() {
    }

    /** The query's cursor on the holder's database (the caller closes it). */
    public static Cursor query(ContextHolder holder, SupportSQLiteQuery query, boolean maybeCopy) {
        return holder.getWritableDatabase().query(query);
    }

    public static void query(ContentResolver resolver, Uri uri, String[] projection, String selection, String sortOrder,
                             Function1 cursorHandler) {
        ContentQuery.query(resolver, uri, projection, selection, sortOrder, cursorHandler);
    }
}
