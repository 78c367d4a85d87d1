/*
 * Searches the device's contacts by name through the content resolver, optionally in the work
 * profile, and reports whether contact search is turned on. The constructor keeps the preferences,
 * dock settings and contact source and takes the resolver from the context. searchContacts then
 * queries a filter URI with that resolver and collects the rows into a new list.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public final class ContactSearcher {
    public static final ContactSearcherCompanion Companion = new ContactSearcherCompanion();
    public final SharedPreferences preferences;
    public final Dock featureSettings;
    public final ContactSource contactSource;
    public final ContentResolver resolver;

    public ContactSearcher(Context context, SharedPreferences preferences, Dock featureSettings, ContactSource resourceProvider) {
        ContentResolver contentResolver;
        this.preferences = preferences;
        this.featureSettings = featureSettings;
        this.contactSource = resourceProvider;
        contentResolver = context.getContentResolver();
        this.resolver = contentResolver;
    }

    /**
     * The query text becomes the last path segment of the filter URI, and ContactRowHandler adds
     * each row to the returned list in display-name order.
     */
    public static final List searchContacts(ContactSearcher searcher, String query, boolean enterprise) {
        Uri uri;
        if (enterprise) {
            if (!Platform.supportsEnterpriseContacts) {
                // On a platform without work-profile contact support, enterprise search returns
                // the shared empty list and runs no query.
                return EmptyLists.INSTANCE;
            }
            // Work profile contacts from the enterprise default directory
            uri = ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI.buildUpon().appendPath(query)
                    .appendQueryParameter("directory", "1000000000").build();
        } else {
            uri = ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(query).build();
        }
        ArrayList list = new ArrayList<>();
        CursorQueries.query(searcher.resolver, uri, new String[]{"_id", "lookup", "display_name"},
                null, "display_name ASC", new ContactRowHandler(enterprise, list, 6));
        return list;
    }

    public final boolean isContactSearchEnabled() {
        // True only when the user preference, off by default, and the dock state's enabled flag
        // are both set.
        return this.preferences.getBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", false) && ((DockImpl) this.featureSettings).getState().enabled;
    }
}
