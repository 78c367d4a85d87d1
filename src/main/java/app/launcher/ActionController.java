package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The controller behind the home screen's settings entries and their dialogs: the preferences they change, the
 * sources they read (media, weather, notifications, accessibility, upsell), and the flows they launch.
 */
public class ActionController {
    /** Resets what a settings page loaded. */
    public interface Loader {
        void reset();
    }

    /** The calendar's events switch: shows the dialog that turns the events on (and explains their permission). */
    public interface PermissionChecker {
        void checkPermission();
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final StateHolder stateHolder;
    public final Counter counter;
    public final AssistantEnabledWatcher assistantWatcher;
    public final PermissionChecker permissionChecker;
    public final Loader loader;
    public Object host;
    public Object flowHost;
    public Object flow;
    public Object state;
    public Object feeds;
    public Object feedManager;
    public Object repository;
    public Object notificationSettings;
    public Object accessibilityState;
    public Object activeState;
    public Object stateProvider;
    public Object upsellSource;
    public Object mediaSource;
    public Object weatherSource;
    public Object launcherState;
    public Object finishDismiss;
    public boolean proUnlocked;
    public boolean loading;

    public ActionController(Context context, SharedPreferences preferences, CoroutineScope scope, StateHolder stateHolder,
                            Counter counter, AssistantEnabledWatcher assistantWatcher, PermissionChecker permissionChecker,
                            Loader loader) {
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.counter = counter;
        this.assistantWatcher = assistantWatcher;
        this.permissionChecker = permissionChecker;
        this.loader = loader;
    }

    /** Shows (or hides) that the page is loading. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
