package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * The host's Sesame in tests: the Sesame app installed on Robolectric's device, with its bridge provider, which
 * answers a launcher's searches with its quick searches for the query and the shortcuts it knows whose label has a
 * word starting with the query, and its recent apps with the apps last opened through it.
 */
public final class HostSesame extends ContentProvider {
    private final List<String[]> shortcuts = new ArrayList<>();
    private final List<String[]> quickSearches = new ArrayList<>();
    private final List<String[]> recentApps = new ArrayList<>();
    private final List<String[]> quickSearchActions = new ArrayList<>();

    /** Installs Sesame and its bridge provider; the shortcuts it knows are added to what this returns. */
    public static HostSesame install(Context context) throws Exception {
        HostDevice.installApp(context, SesameFrontend.SESAME_PACKAGE, "Sesame");
        ProviderInfo info = new ProviderInfo();
        info.authority = SesameFrontend.AUTHORITY;
        info.packageName = SesameFrontend.SESAME_PACKAGE;
        info.name = HostSesame.class.getName();
        info.exported = true;
        info.enabled = true;
        info.applicationInfo = context.getPackageManager().getApplicationInfo(SesameFrontend.SESAME_PACKAGE, 0);
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        return Robolectric.buildContentProvider(HostSesame.class).create(info).get();
    }

    /** A shortcut into an app that Sesame knows: its type ("suggestion" for a query suggestion), label and intent. */
    public void addShortcut(String type, String label, ComponentName component, Intent open) {
        shortcuts.add(new String[] {"sesame-" + shortcuts.size(), type, label, component.getPackageName(),
                component.flattenToString(), null, "open", label, open.toUri(Intent.URI_INTENT_SCHEME)});
    }

    /**
     * A quick search Sesame offers for any query: a search inside the app, labelled with the app's name and the query,
     * that opens the address with the query appended.
     */
    public void addQuickSearch(String appName, ComponentName component, String address) {
        quickSearches.add(new String[] {appName, component.getPackageName(), component.flattenToString(), address});
    }

    /** Another action of the app's quick search (besides opening it): its category ("call", "message"...), label and intent. */
    public void addQuickSearchAction(String appName, String category, String label, Intent intent) {
        quickSearchActions.add(new String[] {appName, category, label, intent.toUri(Intent.URI_INTENT_SCHEME)});
    }

    /** An app the user opened through Sesame: the recent apps list it, the last added first. */
    public void addRecentApp(String label, ComponentName component) {
        Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
        recentApps.add(0, new String[] {"sesame-app-" + component.flattenToString(), "app", label,
                component.getPackageName(), component.flattenToString(), null, "open", label,
                open.toUri(Intent.URI_INTENT_SCHEME)});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {"id", "type", "label", "package_name", "component", "icon_uri", "action_category",
                "action_label", "action_intent"};
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : columns);
        if ("recent_apps".equals(uri.getLastPathSegment())) {
            int limit = Integer.parseInt(uri.getQueryParameter("limit"));
            for (String[] app : recentApps.subList(0, Math.min(limit, recentApps.size()))) {
                addRow(cursor, columns, app);
            }
            return cursor;
        }
        if (!"search".equals(uri.getLastPathSegment())) {
            return cursor;
        }
        String query = uri.getQueryParameter("q").trim().toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(uri.getQueryParameter("limit"));
        String typed = uri.getQueryParameter("q").trim();
        for (String[] quick : quickSearches) {
            if (cursor.getCount() >= limit) break;
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(quick[3] + Uri.encode(typed)));
            addRow(cursor, columns, new String[] {"sesame-quick-" + quick[0], SesameFrontend.QUICK_SEARCH,
                    quick[0] + ": " + typed, quick[1], quick[2], null, "open", quick[0],
                    open.toUri(Intent.URI_INTENT_SCHEME)});
            for (String[] action : quickSearchActions) {
                if (!action[0].equals(quick[0])) continue;
                addRow(cursor, columns, new String[] {"sesame-quick-" + quick[0], SesameFrontend.QUICK_SEARCH,
                        quick[0] + ": " + typed, quick[1], quick[2], null, action[1], action[2], action[3]});
            }
        }
        for (String[] shortcut : shortcuts) {
            if (cursor.getCount() >= limit) break;
            boolean matches = false;
            for (String word : shortcut[2].toLowerCase(Locale.ROOT).split("\\s+")) {
                matches |= word.startsWith(query);
            }
            if (!matches) continue;
            addRow(cursor, columns, shortcut);
        }
        return cursor;
    }

    /** Adds the values (in the order of the columns) as a row of the cursor's own columns. */
    private static void addRow(MatrixCursor cursor, String[] columns, String[] values) {
        Object[] row = new Object[cursor.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
            int column = Arrays.asList(columns).indexOf(cursor.getColumnName(i));
            row[i] = column >= 0 ? values[column] : null;
        }
        cursor.addRow(row);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
