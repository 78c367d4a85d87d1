/*
 * Runs the launcher's whole startup in one constructor. It sets up lazy holders and starts four
 * parallel loads that feed a SettingsLoader, then waits on the IO dispatcher for a
 * SettingsSnapshot. That snapshot and this object are registered as scoped Koin definitions, so
 * later lookups in the same constructor can inject them. Next it resolves a fixed series of
 * components, wires the screen stack controller, and chooses between the migration path and the
 * normal startup work. It ends with tip tracking and a database cleanup that runs at most once per
 * 30-day window.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements KoinAware so that getKoin hands out the same global container that every resolve in
 * the constructor uses.
 */
public final class AppStartup implements KoinAware {
    /**
     * Used below only for its needsMigration check on the shared preferences.
     */
    public static final ConnectivityCheck Companion = new ConnectivityCheck();
    public final SettingsLoader repository;
    public final LazyHolder2 notifierLazy;
    public final LazyHolder2 databaseLazy;
    public final LazyHolder2 schedulerLazy;

    public AppStartup(Context context) {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // SYNCHRONIZED mode means the first getValue from any thread runs the matching InitLambda
        // once. The second argument selects which holder that lambda builds.
        this.notifierLazy = LazyFactory.lazy(mode, new InitLambda(this, 0));
        this.databaseLazy = LazyFactory.lazy(mode, new InitLambda(this, 1));
        this.schedulerLazy = LazyFactory.lazy(mode, new InitLambda(this, 2));
        LazyFactory.lazy(mode, new InitLambda(this, 3));

        // All four loads share one store and dispatcher, so they start together rather than one
        // after another.
        ContactSearchSettingsStore store = Coroutines.createStore();
        Dispatcher6 dispatcher = DispatcherHolder.dispatcher;
        PendingLoad contactsLoad = Coroutines.async(store, dispatcher, null, new CoroutineLambda(2, null), 2);
        PendingLoad labelsLoad = Coroutines.async(store, dispatcher, null, new AppLabelLoader(context, null), 2);
        PendingLoad dbLoad = Coroutines.async(store, dispatcher, null, new DatabaseLoader(context, null), 2);
        // The user-data load is given labelsLoad so it can depend on the label result instead of
        // starting its own.
        PendingLoad userDataLoad = Coroutines.async(store, dispatcher, null, new LoadUserDataContinuation(context, labelsLoad, null), 2);
        // The repository only receives the pending handles here, so building it does not wait for
        // any load to finish.
        this.repository = new SettingsLoader(context, contactsLoad, labelsLoad, dbLoad, userDataLoad);

        FlowCollectContinuation3 collector = new FlowCollectContinuation3(this, null);
        // Waits on the IO dispatcher for the collector's result. The snapshot has to exist before
        // the scoped definition below can capture it.
        SettingsSnapshot loadedSnapshot = (SettingsSnapshot) Coroutines.collect(Dispatchers.ioContext, collector);

        Scope koinScope = AsyncBuilderKt.instance().scope;
        ((Koin) koinScope.koin).registry.instances.getClass();
        Qualifier qualifier = QualifierHolder.qualifier;

        Kind kind = Kind.Scoped;
        // Captures the loaded snapshot as the value behind the scoped SettingsSnapshot definition.
        Definition provider = new Definition(0, loadedSnapshot);
        KClass key = ClassKey.keyOf(SettingsSnapshot.class);
        BeanDefinition instance = new BeanDefinition(qualifier, key, null, provider, kind, CollectionsKt.emptyList());
        BindingHolder definition = new BindingHolder(instance);
        // Registers under the primary class key first. The loop then adds the same definition
        // under each secondary type, so a lookup by any bound type reaches it.
        Scope.register(koinScope, true, CollectionUtils.keyOf(key, null, qualifier), definition);
        Iterator iterator = ((List<BindRef>) instance.getSecondaryTypes()).iterator();
        while (iterator.hasNext()) {
            Scope.register(koinScope, true, CollectionUtils.keyOf((BindRef) iterator.next(), null, qualifier), definition);
        }
        Scope scope = AsyncBuilderKt.instance().scope;
        ((Koin) scope.koin).registry.instances.getClass();
        Kind kind2 = Kind.Scoped;
        // Registers this AppStartup in the same way, so components resolved later can receive it
        // by injection.
        Definition provider2 = new Definition(1, this);
        KClass key2 = ClassKey.keyOf(AppStartup.class);
        BeanDefinition instance2 = new BeanDefinition(qualifier, key2, null, provider2, kind2, CollectionsKt.emptyList());
        BindingHolder definition2 = new BindingHolder(instance2);
        Scope.register(scope, true, CollectionUtils.keyOf(key2, null, qualifier), definition2);
        Iterator iterator2 = ((List<BindRef>) instance2.getSecondaryTypes()).iterator();
        while (iterator2.hasNext()) {
            Scope.register(scope, true, CollectionUtils.keyOf((BindRef) iterator2.next(), null, qualifier), definition2);
        }

        // These results are discarded. The calls exist to build each component in this order
        // before the screen controller is assembled.
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(ShortcutComponents.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(SessionState.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(ProfileState.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(ThemeState.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(LabelSuspendObserver.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(HomeGrid.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(ShortcutRegistry.class), null);

        // The controller's fields are filled in steps. The loader starts first, then
        // screenController is built, and the transition callback at 113 reads that
        // screenController, so reordering would pass it an unset value.
        ScreenStackController ctrl = (ScreenStackController) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(ScreenStackController.class), null);
        ValueWrapper valWrapper = ctrl.transitionConfig;
        valWrapper.getClass();
        (ctrl.loader = new ComponentLoader(valWrapper.value, Mode.NONE, new int[0], 8)).start();
        
        ItemList itemList = ctrl.itemList;
        Labels labels = ctrl.labels;
        Root root = ctrl.root;
        Dock dock = root.dock;
        LaunchRequest launchRequest = root.launchRequest;
        ActivityRef activityRef = root.activityRef;
        AnalyticsTracker analyticsTracker = root.analyticsTracker;
        Tracker tracker = root.tracker;
        DropEvent dropEvent = root.dropEvent;
        WidgetController widgetController = root.widgetController;
        Clock3 clock = root.clock;
        ObserverRegistry observerRegistry = root.observerRegistry;
        Sorting sorting = root.sorting;
        DialogFactory dialogFactory = root.dialogFactory;
        Sink sink = root.sink;
        ItemCounter itemCounter = root.itemCounter;
        CalendarEvents calendarEvents = root.calendarEvents;
        CoroutineScopeProvider scopeProvider = root.scopeProvider;
        Host host = root.host;
        HostListener hostListener = root.hostListener;
        PreferenceHolder preferenceHolder = root.preferenceHolder;
        IconPackDialogParams iconPackDialogParams = root.iconPackDialogParams;
        // Every collaborator is taken from the controller's item list, its labels and its root
        // object, not resolved again from Koin.
        ctrl.screenController = new ScreenController(itemList, labels, dock, launchRequest, activityRef, analyticsTracker, tracker, dropEvent, widgetController, clock, observerRegistry, sorting, dialogFactory, sink, itemCounter, calendarEvents, scopeProvider, host, hostListener, preferenceHolder, iconPackDialogParams);

        ServiceBundle2 services = ctrl.listConfig;
        CoroutineScopeProvider primaryProvider = services.primary;
        Options options = services.secondary;
        Dock listDock = services.tertiary;
        IdLookup idLookup = services.quaternary;
        // Depends on screenController having been assigned at 106. Straight after this, the
        // controller is added as a listener on the screen factory's store.
        ctrl.transitionCallback = new TransitionCallback(ctrl.screenController, primaryProvider, options, listDock, idLookup);
        ((ActivityResultBridge) ctrl.screenFactory).store.listeners.register(ctrl);

        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(AnimatorRegistry.class), null);
        AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(Sorter.class), null);
        
        // The same preferences drive the version stamp, the migration check and the cleanup timer
        // below.
        SharedPreferences prefs = (SharedPreferences) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(SharedPreferences.class), null);
        VersionedPrefs.Companion.getClass();
        // A missing key reads as 0, which is treated as a first install and stamped with 1201. Any
        // other value that differs from 1201 is passed to VersionedPrefs along with false.
        int version = prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0);
        if (version == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("dralalio.launcher.key.VERSION_NAME", 1201);
            editor.apply();
        } else if (version != 1201) {
            new VersionedPrefs(version, false);
        }

        Companion.getClass();
        // When migration is needed, only the notifier is disabled and the normal startup work in
        // the else branch is skipped.
        if (ConnectivityCheck.needsMigration(prefs)) {
            ((Notifier) this.notifierLazy.getValue()).setEnabled(false);
        } else {
            // The resolved instance is cast to DefaultFallbackSwitch, so any other FallbackSwitch
            // binding would throw ClassCastException here.
            DefaultFallbackSwitch fallbackSwitch = (DefaultFallbackSwitch) (FallbackSwitch) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(FallbackSwitch.class), null);
            fallbackSwitch.setFallback(false);
            BoundsReceiver receiver = (BoundsReceiver) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(BoundsReceiver.class), null);
            LauncherAppsCallback shortcutManager = (LauncherAppsCallback) receiver.shortcutManager;
            shortcutManager.getClass();
            ApplyChangesJob applyLock = new ApplyChangesJob(shortcutManager, null);
            // The apply job runs in the shortcut manager's own coroutine scope, so the constructor
            // does not wait for it.
            Coroutines.launch(shortcutManager.scope, null, applyLock, 3);

            // Reading schedulerLazy here is the first access, so the scheduler holder is built
            // only on the non-migration path.
            SchedulerHolder schedulerHolder = (SchedulerHolder) this.schedulerLazy.getValue();
            new UnusedItemCleaner(schedulerHolder.scope, schedulerHolder.dispatcher, schedulerHolder.clockRepository, schedulerHolder.coroutineProvider, schedulerHolder.configSettings);

            DefaultLocaleHolder localeHolder = (DefaultLocaleHolder) (LocaleHolder) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(LocaleHolder.class), null);
            // Locale state is refreshed before the current screen, so the screen redraw sees the
            // updated locale.
            localeHolder.refreshLocaleState();
            ctrl.refreshCurrentScreen();
        }

        CoroutineScope appScope = (CoroutineScope) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(CoroutineScope.class), null);
        // Launched on the app-wide scope, so clearing suggestions runs whether or not migration
        // was needed, and the constructor does not wait for it.
        Coroutines.launch(appScope, null, new ClearSuggestionsContinuation(this, null), 3);

        IconShapeListenerRef iconShapeRef = (IconShapeListenerRef) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(IconShapeListenerRef.class), null);
        TipKind newYearTracker = TipKind.NEW_YEAR_STATISTICS;
        ShapeListener shapeListener = iconShapeRef.shapeListener;
        // Records the NEW_YEAR_STATISTICS tip against the icon shape listener.
        iconShapeRef.events.record(newYearTracker, shapeListener);

        // Clean up the database at most once every 30 days
        if (!ParcelWriter.isRecent(prefs.getLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", 0L), 30L * 24 * 60 * 60 * 1000)) {
            // The window is 30L*24*60*60*1000 = 2,592,000,000 ms, which exceeds Integer.MAX_VALUE
            // (2,147,483,647); the leading 30L keeps the arithmetic in long. A missing timestamp
            // reads as 0. The database holder is only built when the cleanup is due.
            DatabaseHolder databaseHolder = (DatabaseHolder) this.databaseLazy.getValue();
            Database database = databaseHolder.database;
            SharedPreferences cleanupPrefs = databaseHolder.preferences;
            CoroutineScope cleanupScope = databaseHolder.scope;
            new DatabaseCleanup(cleanupScope, database, cleanupPrefs);
        }

        Shelf shelf = (Shelf) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(Shelf.class), null);
        TipKind votingNoticeTracker = TipKind.ANYCON_VOTING_NOTICE;
        // The shelf passes itself as the receiver of its voting notice tip.
        shelf.events.record(votingNoticeTracker, shelf);

        Bubbles bubbles = (Bubbles) AsyncBuilderKt.instance().registry.instances.resolve(null, ClassKey.keyOf(Bubbles.class), null);
        TipKind votingResultsTracker = TipKind.ANYCON_VOTING_RESULTS;
        // Bubbles records the voting results tip against itself, the same way the shelf does.
        bubbles.events.record(votingResultsTracker, bubbles);
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide instance instead of a field, so every call reaches the same
        // registry.
        return AsyncBuilderKt.instance();
    }
}
