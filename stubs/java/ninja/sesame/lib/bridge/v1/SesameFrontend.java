// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which no registry serves.
package ninja.sesame.lib.bridge.v1;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher's side of Sesame search: it asks the Sesame app (package {@value #SESAME_PACKAGE}) through its content
 * provider for search results, recent apps and recent shortcuts. Where the app is not installed (or does not answer)
 * the queries find nothing. {@link #init} gives it the application context; until then it finds nothing either.
 */
public final class SesameFrontend {
    public static final String SESAME_PACKAGE = "ninja.sesame.app.edge";
    /** The authority of the Sesame app's bridge provider. */
    public static final String AUTHORITY = SESAME_PACKAGE + ".bridge";
    /** The extra that tells Sesame which app (package) starts one of its intents. */
    public static final String EXTRA_PACKAGE_AUTH = "ninja.sesame.lib.bridge.v1.extra.PACKAGE_AUTH";
    public static final String ACTION_APP_CONFIG = "ninja.sesame.app.action.APP_CONFIG";
    public static final String EXTRA_PACKAGE_NAME = "ninja.sesame.app.extra.PACKAGE_NAME";
    /** The type of a quick search: a search inside an app for the query. */
    public static final String QUICK_SEARCH = "quick_search";

    private static final String TAG = "SesameFrontend";
    private static final String[] COLUMNS = {"id", "type", "label", "package_name", "component", "icon_uri",
            "action_category", "action_label", "action_intent"};
    private static volatile Context appContext;

    private SesameFrontend() {
    }

    /** Gives the bridge the context it queries Sesame with. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Whether the Sesame app is installed and answers the bridge's queries. */
    public static boolean isConnected() {
        Context context = appContext;
        return context != null && context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    /**
     * Searches Sesame for the query, on a background thread; the callback hears the results on the main thread (empty
     * results when Sesame is not there). At most limit results from offset on: the quick results are Sesame's quick
     * searches (an app's own search for the query, typed {@value #QUICK_SEARCH}); the suggestions (only when asked) are
     * the other results, typed "suggestion" for Sesame's own query suggestions.
     */
    public static void search(String query, int offset, int limit, boolean withSuggestions, SuggestOnComplete callback, int flags) {
        final String q = query == null ? "" : query;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SearchResults results = new SearchResults(q);
            if (!q.trim().isEmpty()) {
                Uri uri = base("search").appendQueryParameter("q", q)
                        .appendQueryParameter("offset", String.valueOf(Math.max(offset, 0)))
                        .appendQueryParameter("limit", String.valueOf(limit))
                        .appendQueryParameter("suggestions", String.valueOf(withSuggestions))
                        .appendQueryParameter("flags", String.valueOf(flags)).build();
                for (SesameShortcut shortcut : query(uri)) {
                    if (QUICK_SEARCH.equals(shortcut.type)) results.quickSearchResults.add(shortcut);
                    else if (withSuggestions) results.suggestions.add(shortcut);
                }
            }
            if (callback != null) main.post(() -> callback.onComplete(results));
        }, "sesame-search").start();
    }

    /** The apps used last, most recent first (at most limit). */
    public static List<SesameShortcut> getRecentApps(int limit) {
        return query(base("recent_apps").appendQueryParameter("limit", String.valueOf(limit)).build());
    }

    /** The shortcuts of a component (a flattened ComponentName) used last, with the deep ones when asked (at most limit). */
    public static List<SesameShortcut> getRecentComponentShortcuts(String componentName, boolean includeDeep, int limit) {
        if (componentName == null) return Collections.emptyList();
        return query(base("recent_shortcuts").appendQueryParameter("component", componentName)
                .appendQueryParameter("deep", String.valueOf(includeDeep))
                .appendQueryParameter("limit", String.valueOf(limit)).build());
    }

    /** Marks the intent as started by this app, so that Sesame accepts it. */
    public static void addPackageAuth(Context context, Intent intent) {
        if (appContext == null) init(context);
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent auth = PendingIntent.getBroadcast(context, 0, new Intent().setPackage(context.getPackageName()), flags);
        intent.putExtra(EXTRA_PACKAGE_AUTH, auth);
    }

    /** The intent that opens Sesame's settings for an app. */
    public static Intent createAppConfigIntent(String packageName) {
        return new Intent(ACTION_APP_CONFIG)
                .setPackage(SESAME_PACKAGE)
                .putExtra(EXTRA_PACKAGE_NAME, packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static Uri.Builder base(String path) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY).appendPath(path);
    }

    /** Runs a query of the bridge provider: one row per action of a shortcut, rows of one shortcut in a run. */
    private static List<SesameShortcut> query(Uri uri) {
        Context context = appContext;
        if (context == null || context.getPackageManager().resolveContentProvider(AUTHORITY, 0) == null) {
            return Collections.emptyList();
        }
        Map<String, Object[]> rows = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(uri, COLUMNS, null, null, null)) {
            if (cursor == null) return Collections.emptyList();
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                Object[] entry = rows.get(id);
                if (entry == null) {
                    entry = new Object[]{cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), new ArrayList<ShortcutAction>()};
                    rows.put(id, entry);
                }
                String intentUri = cursor.getString(8);
                if (intentUri != null) {
                    try {
                        Intent intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
                        @SuppressWarnings("unchecked")
                        List<ShortcutAction> actions = (List<ShortcutAction>) entry[5];
                        actions.add(new ShortcutAction(cursor.getString(6), cursor.getString(7), intent));
                    } catch (URISyntaxException e) {
                        Log.w(TAG, "bad action intent of " + id, e);
                    }
                }
            }
        } catch (RuntimeException e) {
            // Sesame refused or failed the query: nothing found.
            Log.w(TAG, "query failed: " + uri, e);
            return Collections.emptyList();
        }
        List<SesameShortcut> result = new ArrayList<>(rows.size());
        for (Map.Entry<String, Object[]> e : rows.entrySet()) {
            Object[] v = e.getValue();
            @SuppressWarnings("unchecked")
            List<ShortcutAction> actions = (List<ShortcutAction>) v[5];
            result.add(new SesameShortcut(e.getKey(), (String) v[0], (String) v[1], (String) v[2], (String) v[3],
                    (String) v[4], actions));
        }
        return result;
    }
}
