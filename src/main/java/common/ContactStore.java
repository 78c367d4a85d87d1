package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** Looks up contacts by name for the search, when the user granted the contacts permission. */
public final class ContactStore {
    public final Context context;

    public ContactStore(Context context) {
        this.context = context;
    }

    public List<String> findNames(String query, int limit) {
        List<String> names = new ArrayList<>();
        if (query.isEmpty() || context.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return names;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(query));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext() && names.size() < limit) {
                names.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            Logging.logger.log("contacts: " + e);
        }
        return names;
    }
}
