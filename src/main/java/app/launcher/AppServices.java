package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import core.DoubleTapDetector;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the scrollbar's double tap (which locks the screen) needs, under the names ScrollbarController reads: the lock
 * screen action's controller, which page a gesture acts on, and the scope the lock action runs in.
 */
public class AppServices {
    /** Which page a gesture on the home screen acts on (a {@link DoubleTapDetector.TargetProvider}). */
    public Object assistantConfig;
    /** The lock screen action's controller (LockScreenActionController): the double tap's owner. */
    public Object settings;
    /** The scope the lock screen action runs in (a {@link CoroutineScope}). */
    public Object theme;
    public Context context;
    public LauncherScope launcherScope;
    public AppSiq appSiq;
    public AppDataSource appDataSource;
    public FourthSlotType fourthSlotType;
    public SharedPreferences sharedPreferences;
    public AnalyticsTracker analyticsTracker;
    public EventReporter eventReporter;
    public Database database;
    public Store store;
    public IconPackRepository iconPackRepository;
    public IconLoader iconLoader;

    public AppServices() {
    }

    public AppServices(Object lockScreenAction, DoubleTapDetector.TargetProvider gestureTarget, CoroutineScope scope) {
        this.settings = lockScreenAction;
        this.assistantConfig = gestureTarget;
        this.theme = scope;
    }

    public AppServices(Context context, LauncherScope launcherScope, AppSiq appSiq, AppDataSource appDataSource, FourthSlotType fourthSlotType, SharedPreferences sharedPreferences, AnalyticsTracker analyticsTracker, EventReporter eventReporter) {
        this.context = context;
        this.launcherScope = launcherScope;
        this.appSiq = appSiq;
        this.appDataSource = appDataSource;
        this.fourthSlotType = fourthSlotType;
        this.sharedPreferences = sharedPreferences;
        this.analyticsTracker = analyticsTracker;
        this.eventReporter = eventReporter;
    }

    public AppServices(Context context, SharedPreferences sharedPreferences, Database database, Store store, IconPackRepository iconPackRepository, IconLoader iconLoader) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.store = store;
        this.iconPackRepository = iconPackRepository;
        this.iconLoader = iconLoader;
    }
}
