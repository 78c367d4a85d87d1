package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Content helpers of the launcher: provider queries, cached file loads (an instance is one: its cache file and the
 * deferred result), dialog rows added to a dialog, posting work to hosts and starting activities.
 */
public final class ContentQuery {
    /** Loads in progress, by the cache file's path. */
    public static final Object lock = new Object();
    public static final HashMap<String, ContentQuery> cache = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static CoroutineScope fallbackScope;

    public final File cacheFile;
    public final ResultHolder deferred = new ResultHolder();

    public ContentQuery(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    /** The load of the file, shared by every caller while it runs. */
    public static ContentQuery forFile(File file) {
        synchronized (lock) {
            ContentQuery q = cache.get(file.getAbsolutePath());
            if (q == null) {
                q = new ContentQuery(file);
                cache.put(file.getAbsolutePath(), q);
            }
            return q;
        }
    }

    // ---- provider queries

    /** Runs the query and hands its cursor, before the first row, to the handler, which reads the rows. */
    public static void query(ContentResolver resolver, Uri uri, String[] projection, String selection, String sortOrder,
                             Function1 cursorHandler) {
        Cursor cursor = resolver.query(uri, projection, selection, null, sortOrder);
        if (cursor == null) {
            return;
        }
        try {
            cursorHandler.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The activities answering the intent: (pm, intent, defaultOnly, all users, mask). */
    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, boolean defaultOnly,
                                                          boolean matchAll, int mask) {
        int flags = 0;
        if (defaultOnly) {
            flags |= PackageManager.MATCH_DEFAULT_ONLY;
        }
        if (matchAll) {
            flags |= PackageManager.MATCH_ALL;
        }
        return pm.queryIntentActivities(intent, flags);
    }

    // ---- preconditions

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // ---- activities

    public static boolean launchIntent(Context context, Intent intent, View view) {
        return ActivityLauncher.startActivitySafely(context, intent, view);
    }

    public static boolean startActivity(Context context, Intent intent, View view) {
        return ActivityLauncher.startActivitySafely(context, intent, view);
    }

    /** Starts the activity from the given context holder (a Context, or an object whose work runs on one). */
    public static boolean startActivityFrom(Object from, Intent intent, View view) {
        Context context = from instanceof Context ? (Context) from : view != null ? view.getContext() : null;
        return context != null && ActivityLauncher.startActivitySafely(context, intent, view);
    }

    // ---- work on hosts

    public static void runOnMain(Context context, Runnable task) {
        ContextCompat.getMainExecutor(context).execute(task);
    }

    /**
     * Calls the action with the host on the main thread; on the app host, the action builds a dialog it shows (a
     * WidgetOptionsDialog describes a DialogHost).
     */
    public static void post(final Object host, final Object action) {
        MAIN.post(() -> {
            if (host instanceof AppHost && action instanceof WidgetOptionsDialog) AppHostDialogsKt.showDialogHost((AppHost) host, action);
            else if (host instanceof AppHost) DialogHelper2.show(host, action);
            else call(action, host);
        });
    }

    public static void dispatch(Object host, Object action) {
        post(host, action);
    }

    public static void transitionCallback(Object host, Object action) {
        post(host, action);
    }

    /** Runs a suspend block in the host's scope (the app's main scope when the host has none). */
    @SuppressWarnings("unchecked")
    public static void collect(Object host, Object block) {
        CoroutineScope scope = host instanceof CoroutineScope ? (CoroutineScope) host : fallbackScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public static void runSuspend(Object host, Object block) {
        if (block instanceof Function2) {
            collect(host, block);
        } else if (host instanceof AppHost && block instanceof Function1) {
            ((AppHost) host).showMessage(block);
        } else {
            post(host, block);
        }
    }

    public static void loadWithCallback(Object host, Object block) {
        runSuspend(host, block);
    }

    /** Shows, in the host's activity, the dialog that the block builds. */
    public static void loadWithDialog(Object host, Object block) {
        DialogHelper2.show(host, block);
    }

    /** Tells the observers of the notifier that the value changed. */
    @SuppressWarnings("unchecked")
    public static void notifyChange(Object notifier, Object value) {
        if (notifier instanceof MutableLiveData) {
            ((MutableLiveData<Object>) notifier).postValue(value);
        } else if (notifier instanceof Function1) {
            ((Function1) notifier).invoke(value);
        }
    }

    private static synchronized CoroutineScope fallbackScope() {
        if (fallbackScope == null) {
            fallbackScope = CoroutineScopeKt.MainScope();
        }
        return fallbackScope;
    }

    private static void call(Object action, Object argument) {
        if (action instanceof Function1) {
            ((Function1) action).invoke(argument);
        } else if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }

    // ---- dialog rows (the int mask: each set bit takes that argument's default)

    public static void setMessage(DialogHost dialog, CharSequence message, boolean selectable, boolean html, int mask) {
        dialog.add(DialogHost.Kind.MESSAGE, message, (mask & 2) != 0 ? false : selectable, (mask & 4) != 0 ? false : html);
    }

    public static void showMessage(DialogHost dialog, CharSequence message, boolean selectable, boolean html, int mask) {
        setMessage(dialog, message, selectable, html, mask);
    }

    public static void addMessage(Object dialog, CharSequence message, boolean selectable, boolean html, int mask) {
        if (dialog instanceof DialogHost) {
            setMessage((DialogHost) dialog, message, selectable, html, mask);
        }
    }

    public static void addSection$default(DialogHost dialog, CharSequence text, boolean selectable, boolean html, int mask) {
        dialog.add(DialogHost.Kind.SECTION, text, (mask & 2) != 0 ? false : selectable, (mask & 4) != 0 ? false : html);
    }

    public static void setPositiveButton(DialogHost dialog, CharSequence text, Object icon, boolean dismissOnClick,
                                         boolean enabled, boolean destructive, Object action, int mask) {
        dialog.add(DialogHost.Kind.POSITIVE, text, (mask & 2) != 0 ? null : icon, (mask & 32) != 0 ? null : action);
    }

    public static void showButtonDialog$default(DialogHost dialog, CharSequence text, Object icon, boolean dismissOnClick,
                                                boolean enabled, boolean destructive, Object action, int mask) {
        dialog.add(DialogHost.Kind.BUTTON, text, (mask & 2) != 0 ? null : icon, (mask & 32) != 0 ? null : action);
    }

    public static void setNegativeButton(DialogHost dialog, CharSequence text, Object action, int mask) {
        dialog.add(DialogHost.Kind.NEGATIVE, text, null, (mask & 2) != 0 ? null : action);
    }

    /** A row with a key, title, subtitle and icon that answers the dialog with its key when pressed. */
    public static void addButton(Object dialog, Object key, CharSequence title, CharSequence subtitle, Object icon,
                                 Object extra, boolean selected, boolean enabled, Object action, int mask) {
        if (dialog instanceof DialogHost) {
            ((DialogHost) dialog).add(DialogHost.Kind.BUTTON, title, key, (mask & 128) != 0 ? null : action);
        }
    }

    /** A switch row bound to a setting. */
    public static void addToggle(DialogHost dialog, Object settings, Object target, boolean checked, boolean enabled,
                                 CharSequence label, Object onChange, int mask) {
        dialog.add(DialogHost.Kind.TOGGLE, label, checked, onChange);
    }

    /** A text field row: (dialog, label, hint, text, minLines, maxLines, password, icon, error, onChanged, onDone, mask). */
    public static void addTextField(DialogHost dialog, CharSequence label, CharSequence hint, CharSequence text, int minLines,
                                    int maxLines, boolean password, Object icon, Object error, Object onChanged,
                                    Object onDone, int mask) {
        dialog.add(DialogHost.Kind.TEXT_FIELD, label != null ? label : hint, text, onChanged != null ? onChanged : onDone);
    }

    /** Shows a dialog on the host (a dialog host shows itself again, anything else is posted to). */
    public static void showDialog(Object host, Object content, boolean cancelable, Object onDismiss, int mask) {
        if (host instanceof DialogHost) {
            DialogHost dialog = (DialogHost) host;
            dialog.cancelable = cancelable;
            dialog.dismissed = false;
        } else if (content != null) {
            post(host, content);
        }
    }
}
