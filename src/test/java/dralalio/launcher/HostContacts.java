package dralalio.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;

/**
 * The device's contacts provider (the host's part): the contacts a test adds, found by the contacts filter query as
 * the platform's provider finds them (a word of the name starting with the filter).
 */
public final class HostContacts extends ContentProvider {
    private static final List<String> NAMES = new ArrayList<>();

    /** Installs the provider with these contacts (ids from 1, in this order). */
    public static void install(String... names) {
        NAMES.clear();
        for (String name : names) NAMES.add(name);
        Robolectric.setupContentProvider(HostContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String filter = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment().toLowerCase(Locale.ROOT);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < NAMES.size(); i++) {
            String name = NAMES.get(i);
            boolean matches = false;
            for (String word : name.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (word.startsWith(filter)) matches = true;
            }
            if (!matches) continue;
            Object[] row = new Object[projection.length];
            for (int column = 0; column < projection.length; column++) {
                switch (projection[column]) {
                    case "_id": row[column] = (long) (i + 1); break;
                    case "lookup": row[column] = "lookup-" + (i + 1); break;
                    case "display_name": row[column] = name; break;
                    default: row[column] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
