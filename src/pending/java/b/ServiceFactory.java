/*
 * Builds one service object per call from a dependency scope; which product it builds is fixed by
 * the integer kind given when the instance is created. A caller invokes the two-argument entry
 * point with a Scope and a DefinitionParameters. That entry casts both and forwards only the scope
 * to create, which switches on kind a second time. Most numbered cases fetch their collaborators
 * from the scope by class key and pass them to the product's constructor, so a type built by one
 * case (the FabThemeController of kind 3, for instance) is fetched again as an input by another
 * (kind 4). Kind 16 and the fallback branch build their products directly from preferences and a
 * context. The class itself holds no state other than kind.
 */
package b;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import app.launcher.*;

/**
 * One instance serves one product. Kind is final and both switches read nothing else, so repeated
 * calls on the same instance always take the same branch. Every branch reaches a constructor call,
 * so each successful call returns a newly built object rather than a cached one.
 */
public final class ServiceFactory extends LambdaBase implements SuspendFunction {
    /**
     * Selects the product. Values 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default branch that builds a Storage. For example, kind 20 yields a
     * Store, while kind 29 or kind -1 yields a Storage.
     */
    public final int kind;

    /**
     * The kind is stored without any range check. An out-of-range value is not rejected here; it
     * is routed to the default branch of create on every call.
     */
    public ServiceFactory(int kind) {
        // The 2 passed to the base constructor equals the number of parameters that invoke
        // accepts.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rsl, Object params) {
        Scope rsl2 = (Scope) rsl;
        // An object of the wrong type here throws before any product is built.
        DefinitionParameters params2 = (DefinitionParameters) params;
        // Every branch of this switch, the default included, calls create with the same scope, so
        // the outcome does not depend on which label matches. The actual choice of product is made
        // by the switch inside create.
        switch (this.kind) {
            case 0 :
                return create(rsl2);
            case 1 :
                return create(rsl2);
            case 2 :
                return create(rsl2);
            case 3 :
                return create(rsl2);
            case 4 :
                return create(rsl2);
            case 5 :
                return create(rsl2);
            case 6 :
                return create(rsl2);
            case 7 :
                return create(rsl2);
            case 8 :
                return create(rsl2);
            case 9 :
                return create(rsl2);
            case 10 :
                return create(rsl2);
            case 11 :
                return create(rsl2);
            case 12 :
                return create(rsl2);
            case 13 :
                return create(rsl2);
            case 14 :
                return create(rsl2);
            case 15 :
                return create(rsl2);
            case 16 :
                return create(rsl2);
            case 17 :
                return create(rsl2);
            case 18 :
                return create(rsl2);
            case 19 :
                return create(rsl2);
            case 20 :
                return create(rsl2);
            case 21 :
                return create(rsl2);
            case 22 :
                return create(rsl2);
            case 23 :
                return create(rsl2);
            case 24 :
                return create(rsl2);
            case 25 :
                return create(rsl2);
            case 26 :
                return create(rsl2);
            case 27 :
                return create(rsl2);
            case 28 :
                return create(rsl2);
            // Kinds outside 0 to 28 also arrive in create, where they reach its own default
            // branch.
            default:
                return create(rsl2);
        }
    }

    /**
     * Builds the product for this instance's kind. Most collaborators come from resolver.resolve,
     * which is always called with null in the first and third positions and a ClassKey naming the
     * wanted type. The returned Object is cast to that type, so a mismatch throws
     * ClassCastException. Within each case, the constructor receives the values in the same order
     * they were resolved. If any lookup or cast throws, no product is built and the exception
     * leaves this method; lookups that already ran are not undone.
     */
    public final Object create(Scope resolver) {
        switch (this.kind) {
            // Kind 0: seven lookups feed the seven constructor parameters of HomeController.
            // PermissionChecker and ErrorHandler are fetched last, so if either lookup throws, the
            // five before it have already run.
            case 0 : {
                // ClassKey.forClass(Context.class) is the lookup key for the platform Context. The
                // same key, cast, and null pattern repeats for every lookup below.
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                PackageSource packageSource = (PackageSource) resolver.resolve(null,
                        ClassKey.forClass(PackageSource.class), null);
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                Clock2 clock2 = (Clock2) resolver.resolve(null, ClassKey.forClass(Clock2.class), null);
                PermissionChecker permissionChecker = (PermissionChecker) resolver.resolve(null,
                        ClassKey.forClass(PermissionChecker.class), null);
                ErrorHandler errorHandler = (ErrorHandler) resolver.resolve(null,
                        ClassKey.forClass(ErrorHandler.class), null);
                return new HomeController(context, appHost, packageSource, clockRepository, clock2,
                        permissionChecker, errorHandler);
            }
            // Kind 1: builds PhoneUsageReminder from eleven collaborators, including the Database
            // type from the save-system package. Kind 15 fetches this same PhoneUsageReminder type
            // as one of its own inputs.
            case 1 : {
                ConfigStore configStore = (ConfigStore) resolver.resolve(null, ClassKey.forClass(ConfigStore.class),
                        null);
                Database database = (Database) resolver.resolve(null, ClassKey.forClass(Database.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                Navigator navigator = (Navigator) resolver.resolve(null, ClassKey.forClass(Navigator.class), null);
                Analytics3 analytics3 = (Analytics3) resolver.resolve(null, ClassKey.forClass(Analytics3.class), null);
                Clock3 clock3 = (Clock3) resolver.resolve(null, ClassKey.forClass(Clock3.class), null);
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                Dispatcher dispatcher = (Dispatcher) resolver.resolve(null, ClassKey.forClass(Dispatcher.class), null);
                ManagedProfileListener managedProfileListener = (ManagedProfileListener) resolver.resolve(null,
                        ClassKey.forClass(ManagedProfileListener.class), null);
                ClockSource clockSource = (ClockSource) resolver.resolve(null, ClassKey.forClass(ClockSource.class),
                        null);
                // AppHost and Context are separate keys here, each fetched on its own; neither is
                // derived from the other inside this case.
                return new PhoneUsageReminder(configStore, database, appHost, context, navigator, analytics3, clock3,
                        clockRepository, dispatcher, managedProfileListener, clockSource);
            }
            // Kind 2: WidgetController takes the shared preferences plus six other collaborators,
            // seven in all, in lookup order.
            case 2 : {
                // SharedPreferences is fetched by fifteen cases (2, 4, 6, 9, 10, 12, 13, 14, 15,
                // 16, 19, 21, 23, 24 and 25). Only kind 16 reads values from it inside this class;
                // the others pass it on unread.
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Dock dock = (Dock) resolver.resolve(null, ClassKey.forClass(Dock.class), null);
                Layout layout = (Layout) resolver.resolve(null, ClassKey.forClass(Layout.class), null);
                Gestures gestures = (Gestures) resolver.resolve(null, ClassKey.forClass(Gestures.class), null);
                CalendarConfig calendarConfig = (CalendarConfig) resolver.resolve(null,
                        ClassKey.forClass(CalendarConfig.class), null);
                PlaceholderHolder2 placeholderHolder = (PlaceholderHolder2) resolver.resolve(null,
                        ClassKey.forClass(PlaceholderHolder2.class), null);
                CalendarEvents calendarEvents = (CalendarEvents) resolver.resolve(null,
                        ClassKey.forClass(CalendarEvents.class), null);
                return new WidgetController(prefs, dock, layout, gestures, calendarConfig, placeholderHolder,
                        calendarEvents);
            }
            // Kind 3 has a single input, the theme source. The FabThemeController it returns is a
            // type that kind 4 fetches in turn.
            case 3 : {
                ThemeSource themeSource = (ThemeSource) resolver.resolve(null, ClassKey.forClass(ThemeSource.class),
                        null);
                return new FabThemeController(themeSource);
            }
            // Kind 4: Appearance needs ScreenStackController, the type kind 27 builds, and
            // FabThemeController, the type kind 3 builds. Building it therefore relies on the
            // scope being able to supply both of those products.
            case 4 : {
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                ActivityRef activityRef = (ActivityRef) resolver.resolve(null, ClassKey.forClass(ActivityRef.class),
                        null);
                ScreenStackController screenStackController = (ScreenStackController) resolver.resolve(null,
                        ClassKey.forClass(ScreenStackController.class), null);
                FabThemeController fabThemeController = (FabThemeController) resolver.resolve(null,
                        ClassKey.forClass(FabThemeController.class), null);
                // AppScope is fetched in fourteen cases (4, 5, 6, 8, 10, 12, 13, 14, 15, 17, 22,
                // 23, 24 and 28). In kind 22 the value is fetched but not used.
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                return new Appearance(prefs, activityRef, screenStackController, fabThemeController, appScope);
            }
            // Kind 5: nine lookups. The ShortcutStore it builds is one of the seventeen inputs
            // that kind 27 fetches for ScreenStackController.
            case 5 : {
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                PackageSource packageSource = (PackageSource) resolver.resolve(null,
                        ClassKey.forClass(PackageSource.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) resolver.resolve(null,
                        ClassKey.forClass(AnalyticsTracker.class), null);
                ActivityRef activityRef = (ActivityRef) resolver.resolve(null, ClassKey.forClass(ActivityRef.class),
                        null);
                Dock dock = (Dock) resolver.resolve(null, ClassKey.forClass(Dock.class), null);
                ShortcutValidator shortcutValidator = (ShortcutValidator) resolver.resolve(null,
                        ClassKey.forClass(ShortcutValidator.class), null);
                ShortcutListener shortcutListener = (ShortcutListener) resolver.resolve(null,
                        ClassKey.forClass(ShortcutListener.class), null);
                return new ShortcutStore(clockRepository, appScope, appHost, packageSource, analyticsTracker,
                        activityRef, dock, shortcutValidator, shortcutListener);
            }
            // Kind 6: twelve lookups for HomeGrid, the third-largest case after kinds 27 and 1.
            // Kind 24 later fetches HomeGrid when building DialogStore.
            case 6 : {
                IconPackRepository iconPackRepository = (IconPackRepository) resolver.resolve(null,
                        ClassKey.forClass(IconPackRepository.class), null);
                Actions actions = (Actions) resolver.resolve(null, ClassKey.forClass(Actions.class), null);
                SettingsKeys settingsKeys = (SettingsKeys) resolver.resolve(null,
                        ClassKey.forClass(SettingsKeys.class), null);
                LauncherDependencies launcherDependencies = (LauncherDependencies) resolver.resolve(null,
                        ClassKey.forClass(LauncherDependencies.class), null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                // Marker8 is fetched by nine cases (6, 9, 10, 12, 13, 14, 15, 18 and 19). Each
                // passes it straight to its constructor without using it locally.
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                Dock dock = (Dock) resolver.resolve(null, ClassKey.forClass(Dock.class), null);
                Pages pages = (Pages) resolver.resolve(null, ClassKey.forClass(Pages.class), null);
                FlowSource flowSource = (FlowSource) resolver.resolve(null, ClassKey.forClass(FlowSource.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                ThemeSource themeSource = (ThemeSource) resolver.resolve(null, ClassKey.forClass(ThemeSource.class),
                        null);
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                return new HomeGrid(iconPackRepository, actions, settingsKeys, launcherDependencies, prefs, marker8,
                        dock, pages, flowSource, appScope, themeSource, clockRepository);
            }
            // Kind 7: Presets needs Store, the type kind 20 builds from a Context, and Recents,
            // the type kind 8 builds. Recents itself fetches Store as well.
            case 7 : {
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                Store store = (Store) resolver.resolve(null, ClassKey.forClass(Store.class), null);
                Recents recents = (Recents) resolver.resolve(null, ClassKey.forClass(Recents.class), null);
                return new Presets(context, store, recents);
            }
            // Kind 8: Recents takes AppContext2, a separate type from the platform Context, along
            // with Store and four other collaborators.
            case 8 : {
                AppContext2 appContext = (AppContext2) resolver.resolve(null, ClassKey.forClass(AppContext2.class),
                        null);
                Store store = (Store) resolver.resolve(null, ClassKey.forClass(Store.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                DialogFactory dialogFactory = (DialogFactory) resolver.resolve(null,
                        ClassKey.forClass(DialogFactory.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                return new Recents(appContext, store, appHost, dialogFactory, appScope, observerRegistry);
            }
            // Kind 9: among the types built in this class, Sorter needs Presets (kind 7), Presets
            // needs Recents (kind 8) and Store (kind 20), and Recents needs Store again. One
            // Sorter lookup can therefore chain through four of these cases.
            case 9 : {
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Notes notes = (Notes) resolver.resolve(null, ClassKey.forClass(Notes.class), null);
                ClockSource clockSource = (ClockSource) resolver.resolve(null, ClassKey.forClass(ClockSource.class),
                        null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                Presets presets = (Presets) resolver.resolve(null, ClassKey.forClass(Presets.class), null);
                return new Sorter(prefs, notes, clockSource, marker8, presets);
            }
            // Kind 10: seven lookups passed to AppUpdateManager in the order fetched, with the
            // shared preferences in sixth position.
            case 10 : {
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                ActivityRef activityRef = (ActivityRef) resolver.resolve(null, ClassKey.forClass(ActivityRef.class),
                        null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) resolver.resolve(null,
                        ClassKey.forClass(AnalyticsTracker.class), null);
                return new AppUpdateManager(marker8, observerRegistry, context, appScope, activityRef, prefs,
                        analyticsTracker);
            }
            // Kind 11: three lookups. The DropEvent fetched here is also one of the inputs of kind
            // 27.
            case 11 : {
                AnimatorSource animatorSource = (AnimatorSource) resolver.resolve(null,
                        ClassKey.forClass(AnimatorSource.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                DropEvent dropEvent = (DropEvent) resolver.resolve(null, ClassKey.forClass(DropEvent.class), null);
                return new Animator2(animatorSource, appHost, dropEvent);
            }
            // Kind 12: ChangelogTracker takes eight collaborators. Among them are both
            // SettingsStore and the raw SharedPreferences, fetched under separate keys.
            case 12 : {
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Dock dock = (Dock) resolver.resolve(null, ClassKey.forClass(Dock.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                ActivityRef activityRef = (ActivityRef) resolver.resolve(null, ClassKey.forClass(ActivityRef.class),
                        null);
                SettingsStore settingsStore = (SettingsStore) resolver.resolve(null,
                        ClassKey.forClass(SettingsStore.class), null);
                TaskDispatcher taskDispatcher = (TaskDispatcher) resolver.resolve(null,
                        ClassKey.forClass(TaskDispatcher.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                return new ChangelogTracker(prefs, dock, observerRegistry, activityRef, settingsStore, taskDispatcher,
                        appScope, marker8);
            }
            // Kinds 13 and 14 fetch the same six types, and Shelf adds Actions as a seventh. Their
            // constructors take those six in different orders, so moving a lookup between the two
            // blocks also requires adjusting the argument list.
            case 13 : {
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Actions actions = (Actions) resolver.resolve(null, ClassKey.forClass(Actions.class), null);
                Filters filters = (Filters) resolver.resolve(null, ClassKey.forClass(Filters.class), null);
                Rules rules = (Rules) resolver.resolve(null, ClassKey.forClass(Rules.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                return new Shelf(prefs, actions, filters, rules, observerRegistry, appScope, marker8);
            }
            // Kind 14: Bubbles receives Marker8 second and ObserverRegistry last, unlike Shelf,
            // which takes Marker8 last.
            case 14 : {
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                Filters filters = (Filters) resolver.resolve(null, ClassKey.forClass(Filters.class), null);
                Rules rules = (Rules) resolver.resolve(null, ClassKey.forClass(Rules.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                return new Bubbles(prefs, marker8, filters, rules, appScope, observerRegistry);
            }
            // Kind 15: SurveyController takes the PhoneUsageReminder type that kind 1 builds,
            // together with Navigator, which kind 1 also consumes.
            case 15 : {
                PhoneUsageReminder phoneUsageReminder = (PhoneUsageReminder) resolver.resolve(null,
                        ClassKey.forClass(PhoneUsageReminder.class), null);
                Navigator navigator = (Navigator) resolver.resolve(null, ClassKey.forClass(Navigator.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                return new SurveyController(phoneUsageReminder, navigator, observerRegistry, appScope, prefs, marker8);
            }
            // Kind 16 fetches SharedPreferences, copies two flags into a new TwoColumnLayoutPrefs,
            // and subscribes that object to later changes before returning it.
            case 16 : {
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                // The object is filled from the current values before registration, so it starts
                // in step with the stored settings even if no change ever fires.
                TwoColumnLayoutPrefs twoColumnLayoutPrefs = new TwoColumnLayoutPrefs();
                // Both flags default to true when their key has never been written. For example, a
                // stored false under the first key makes useTwoColumnLayout false while
                // homeWidgetTwoColumns stays true.
                twoColumnLayoutPrefs.useTwoColumnLayout =
                        prefs.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
                twoColumnLayoutPrefs.homeWidgetTwoColumns =
                        prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
                // SharedPreferences holds registered listeners only weakly, so change callbacks
                // keep arriving only while some caller keeps a strong reference to the returned
                // object. Each call registers a new object, and nothing here unregisters earlier
                // ones.
                prefs.registerOnSharedPreferenceChangeListener(twoColumnLayoutPrefs);
                return twoColumnLayoutPrefs;
            }
            // Kind 17: Counter takes NotificationDigest, the type kind 18 builds, plus Host,
            // ObserverRegistry and AppScope.
            case 17 : {
                Host host = (Host) resolver.resolve(null, ClassKey.forClass(Host.class), null);
                NotificationDigest notificationDigest = (NotificationDigest) resolver.resolve(null,
                        ClassKey.forClass(NotificationDigest.class), null);
                ObserverRegistry observerRegistry = (ObserverRegistry) resolver.resolve(null,
                        ClassKey.forClass(ObserverRegistry.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                return new Counter(host, notificationDigest, observerRegistry, appScope);
            }
            // Kind 18: nine lookups. Host and AppHost are distinct types fetched under separate
            // keys, and both are passed on.
            case 18 : {
                Host host = (Host) resolver.resolve(null, ClassKey.forClass(Host.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) resolver.resolve(null,
                        ClassKey.forClass(AnalyticsTracker.class), null);
                Database database = (Database) resolver.resolve(null, ClassKey.forClass(Database.class), null);
                ConfigStore configStore = (ConfigStore) resolver.resolve(null, ClassKey.forClass(ConfigStore.class),
                        null);
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                LaunchContext launchContext = (LaunchContext) resolver.resolve(null,
                        ClassKey.forClass(LaunchContext.class), null);
                Dispatcher dispatcher = (Dispatcher) resolver.resolve(null, ClassKey.forClass(Dispatcher.class), null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                return new NotificationDigest(host, appHost, analyticsTracker, database, configStore, context,
                        launchContext, dispatcher, marker8);
            }
            // Kind 19: ViewStateController depends on ScreenStackController, which kind 27 builds.
            // It also fetches ViewBinder2, which is one of kind 27's own inputs.
            case 19 : {
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                ScreenStackController screenStackController = (ScreenStackController) resolver.resolve(null,
                        ClassKey.forClass(ScreenStackController.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                ViewBinder2 viewBinder = (ViewBinder2) resolver.resolve(null, ClassKey.forClass(ViewBinder2.class),
                        null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Marker8 marker8 = (Marker8) resolver.resolve(null, ClassKey.forClass(Marker8.class), null);
                return new ViewStateController(clockRepository, screenStackController, appHost, viewBinder, prefs,
                        marker8);
            }
            // Kind 20: Store's only input is the fetched Context, passed as is. The default
            // branch, by contrast, narrows its Context to the application context.
            case 20 : {
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                return new Store(context);
            }
            // Kind 21: Rotation needs Sorter (kind 9) and DialogStore (kind 24). Building it can
            // therefore pull in the chains behind both, including HomeGrid by way of DialogStore.
            case 21 : {
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                Sorter sorter = (Sorter) resolver.resolve(null, ClassKey.forClass(Sorter.class), null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                AppContext2 appContext = (AppContext2) resolver.resolve(null, ClassKey.forClass(AppContext2.class),
                        null);
                DialogStore dialogStore = (DialogStore) resolver.resolve(null, ClassKey.forClass(DialogStore.class),
                        null);
                Navigator navigator = (Navigator) resolver.resolve(null, ClassKey.forClass(Navigator.class), null);
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                return new Rotation(appHost, sorter, prefs, appContext, dialogStore, navigator, context);
            }
            // Kind 22: Idle takes no constructor arguments, but the AppScope lookup still runs
            // first. If that lookup throws, no Idle is returned.
            case 22 : {
                // resolved, but not passed on
                resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                return new Idle();
            }
            // Kind 23: ten lookups, of which eight become AppDependencies arguments. The two
            // unused lookups still run in sequence, so an exception from either one ends the case
            // before the constructor.
            case 23 : {
                // resolved, but not passed on
                resolver.resolve(null, ClassKey.forClass(ScreenStackController.class), null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                AppContext2 appContext = (AppContext2) resolver.resolve(null, ClassKey.forClass(AppContext2.class),
                        null);
                // resolved, but not passed on
                resolver.resolve(null, ClassKey.forClass(Sidebar.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                WebSearchSuggestionsSource webSearchSuggestionsSource = (WebSearchSuggestionsSource) resolver.resolve(
                        null, ClassKey.forClass(WebSearchSuggestionsSource.class), null);
                Dock dock = (Dock) resolver.resolve(null, ClassKey.forClass(Dock.class), null);
                ProductCatalog productCatalog = (ProductCatalog) resolver.resolve(null,
                        ClassKey.forClass(ProductCatalog.class), null);
                ContactSearcher contactSearcher = (ContactSearcher) resolver.resolve(null,
                        ClassKey.forClass(ContactSearcher.class), null);
                return new AppDependencies(appHost, prefs, appContext, appScope, webSearchSuggestionsSource, dock,
                        productCatalog, contactSearcher);
            }
            // Kind 24: DialogStore receives PreferenceStore and SharedPreferences under separate
            // keys, plus HomeGrid, the type kind 6 builds.
            case 24 : {
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) resolver.resolve(null,
                        ClassKey.forClass(AnalyticsTracker.class), null);
                Navigator navigator = (Navigator) resolver.resolve(null, ClassKey.forClass(Navigator.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                LaunchContext launchContext = (LaunchContext) resolver.resolve(null,
                        ClassKey.forClass(LaunchContext.class), null);
                PreferenceStore preferenceStore = (PreferenceStore) resolver.resolve(null,
                        ClassKey.forClass(PreferenceStore.class), null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                Actions actions = (Actions) resolver.resolve(null, ClassKey.forClass(Actions.class), null);
                HomeGrid homeGrid = (HomeGrid) resolver.resolve(null, ClassKey.forClass(HomeGrid.class), null);
                return new DialogStore(appHost, analyticsTracker, navigator, appScope, launchContext, preferenceStore,
                        prefs, actions, homeGrid);
            }
            // Kind 25: Context2 is a different type from the platform Context fetched in other
            // cases. It takes ten collaborators, among them Cards, IconPackRepository and
            // ProductCatalog.
            case 25 : {
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                SharedPreferences prefs = (SharedPreferences) resolver.resolve(null,
                        ClassKey.forClass(SharedPreferences.class), null);
                ThemeSource themeSource = (ThemeSource) resolver.resolve(null, ClassKey.forClass(ThemeSource.class),
                        null);
                Clock2 clock2 = (Clock2) resolver.resolve(null, ClassKey.forClass(Clock2.class), null);
                Dispatcher dispatcher = (Dispatcher) resolver.resolve(null, ClassKey.forClass(Dispatcher.class), null);
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                ProductCatalog productCatalog = (ProductCatalog) resolver.resolve(null,
                        ClassKey.forClass(ProductCatalog.class), null);
                Dock dock = (Dock) resolver.resolve(null, ClassKey.forClass(Dock.class), null);
                IconPackRepository iconPackRepository = (IconPackRepository) resolver.resolve(null,
                        ClassKey.forClass(IconPackRepository.class), null);
                Cards cards = (Cards) resolver.resolve(null, ClassKey.forClass(Cards.class), null);
                return new Context2(appHost, prefs, themeSource, clock2, dispatcher, clockRepository, productCatalog,
                        dock, iconPackRepository, cards);
            }
            // Kind 26: Sounds needs only AppHost and ProductCatalog.
            case 26 : {
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                ProductCatalog productCatalog = (ProductCatalog) resolver.resolve(null,
                        ClassKey.forClass(ProductCatalog.class), null);
                return new Sounds(appHost, productCatalog);
            }
            // Kind 27: the largest case. Its seventeen lookups are passed one-to-one, in lookup
            // order, to ScreenStackController, which kinds 4, 19 and 23 fetch in turn. An
            // insertion in the middle of the lookups must be mirrored at the same position in the
            // argument list.
            case 27 : {
                Root root = (Root) resolver.resolve(null, ClassKey.forClass(Root.class), null);
                ServiceBundle2 serviceBundle = (ServiceBundle2) resolver.resolve(null,
                        ClassKey.forClass(ServiceBundle2.class), null);
                Labels labels = (Labels) resolver.resolve(null, ClassKey.forClass(Labels.class), null);
                ConfigHolder3 configHolder = (ConfigHolder3) resolver.resolve(null,
                        ClassKey.forClass(ConfigHolder3.class), null);
                Menu menu = (Menu) resolver.resolve(null, ClassKey.forClass(Menu.class), null);
                ClockRepository clockRepository = (ClockRepository) resolver.resolve(null,
                        ClassKey.forClass(ClockRepository.class), null);
                ActivityRef activityRef = (ActivityRef) resolver.resolve(null, ClassKey.forClass(ActivityRef.class),
                        null);
                Categories categories = (Categories) resolver.resolve(null, ClassKey.forClass(Categories.class), null);
                Hotseat hotseat = (Hotseat) resolver.resolve(null, ClassKey.forClass(Hotseat.class), null);
                ValueWrapper valueWrapper = (ValueWrapper) resolver.resolve(null,
                        ClassKey.forClass(ValueWrapper.class), null);
                ViewBinder2 viewBinder = (ViewBinder2) resolver.resolve(null, ClassKey.forClass(ViewBinder2.class),
                        null);
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                ResultPair resultPair = (ResultPair) resolver.resolve(null, ClassKey.forClass(ResultPair.class), null);
                ShortcutStore shortcutStore = (ShortcutStore) resolver.resolve(null,
                        ClassKey.forClass(ShortcutStore.class), null);
                FourthSlotType fourthSlotType = (FourthSlotType) resolver.resolve(null,
                        ClassKey.forClass(FourthSlotType.class), null);
                DropEvent dropEvent = (DropEvent) resolver.resolve(null, ClassKey.forClass(DropEvent.class), null);
                Host host = (Host) resolver.resolve(null, ClassKey.forClass(Host.class), null);
                return new ScreenStackController(
                        root,
                        serviceBundle,
                        labels,
                        configHolder,
                        menu,
                        clockRepository,
                        activityRef,
                        categories,
                        hotseat,
                        valueWrapper,
                        viewBinder,
                        appHost,
                        resultPair,
                        shortcutStore,
                        fourthSlotType,
                        dropEvent,
                        host);
            }
            // Kind 28: eleven lookups for InviteAcceptor2. Analytics and AnalyticsTracker are
            // separate keys, and ManagedProfileListener is also used by kind 1.
            case 28 : {
                AppHost appHost = (AppHost) resolver.resolve(null, ClassKey.forClass(AppHost.class), null);
                Dialogs dialogs = (Dialogs) resolver.resolve(null, ClassKey.forClass(Dialogs.class), null);
                CallbackState callbackState = (CallbackState) resolver.resolve(null,
                        ClassKey.forClass(CallbackState.class), null);
                AppScope appScope = (AppScope) resolver.resolve(null, ClassKey.forClass(AppScope.class), null);
                ErrorHandler errorHandler = (ErrorHandler) resolver.resolve(null,
                        ClassKey.forClass(ErrorHandler.class), null);
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                DialogHelper dialogHelper = (DialogHelper) resolver.resolve(null,
                        ClassKey.forClass(DialogHelper.class), null);
                Backgrounds backgrounds = (Backgrounds) resolver.resolve(null, ClassKey.forClass(Backgrounds.class),
                        null);
                Analytics analytics = (Analytics) resolver.resolve(null, ClassKey.forClass(Analytics.class), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) resolver.resolve(null,
                        ClassKey.forClass(AnalyticsTracker.class), null);
                ManagedProfileListener managedProfileListener = (ManagedProfileListener) resolver.resolve(null,
                        ClassKey.forClass(ManagedProfileListener.class), null);
                return new InviteAcceptor2(
                        appHost,
                        dialogs,
                        callbackState,
                        appScope,
                        errorHandler,
                        context,
                        dialogHelper,
                        backgrounds,
                        analytics,
                        analyticsTracker,
                        managedProfileListener);
            }
            // Reached for any kind above 28 or below 0. It fetches Context and builds a Storage
            // over that context's application context, with a fixed file name string, null, and 1
            // as its remaining arguments.
            default: {
                Context context = (Context) resolver.resolve(null, ClassKey.forClass(Context.class), null);
                // getApplicationContext gives the process-wide context, so the Storage does not
                // hold whichever Context instance the scope supplied. A new Storage is constructed
                // on every call.
                Storage dBHelper = new Storage(context.getApplicationContext(),
                        "exoplayer_internal.db", null, 1);
                return dBHelper;
            }
        }
    }
}
