/*
 * Builds one of thirty kinds of launcher component on demand, chosen by an integer index fixed
 * when the factory is constructed. Each instance acts as a two-argument function: invoke treats
 * its first argument as a Scope and passes it to create, and ignores the second argument. create
 * switches on the index, looks up each constructor argument in the scope by its class key, casts
 * it to the parameter type, and returns a newly constructed component. Cases 0 to 28 each build
 * one type, and every other index, including negatives, falls to the default branch, so every
 * index yields some object.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * Acts as a two-argument callable whose whole behaviour is picked by index. Several instances with
 * different indexes can share the same scope, and the dependencies they resolve come from that
 * scope.
 */
public final class ProviderFactory extends ArityFunction implements SuspendFunction {
    /**
     * Selects the branch in create and is never reassigned, so one instance always builds the same
     * component type. Each branch calls new for its component, so every call returns a fresh outer
     * object, even when its dependencies are shared objects from the scope.
     */
    public final int index;

    public ProviderFactory(int index) {
        // Declares an arity of two to match the two parameters of invoke.
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver);
    }

    /**
     * Each branch resolves its arguments in the order written and only then calls one constructor,
     * so a resolve call that throws stops the branch before any component is built. Every lookup
     * passes null as the first and third arguments and differs only in the ClassKey. The casts run
     * at the constructor call, so a binding of the wrong type shows up there as
     * ClassCastException, not at lookup time.
     */
    public final Object create(Scope resolver) {
        switch (index) {
            case 0: {
                // Fourteen keys are looked up here, and thirteen of the values are passed to
                // LocationWeatherSource in the same order as its constructor parameters.
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object appContext = resolver.resolve(null, ClassKey.of(AppContext2.class), null);
                Object dock = resolver.resolve(null, ClassKey.of(Dock.class), null);
                Object productCatalog = resolver.resolve(null, ClassKey.of(ProductCatalog.class), null);
                Object launchContext = resolver.resolve(null, ClassKey.of(LaunchContext.class), null);
                Object appHost = resolver.resolve(null, ClassKey.of(AppHost.class), null);
                Object activityRef = resolver.resolve(null, ClassKey.of(ActivityRef.class), null);
                Object clock = resolver.resolve(null, ClassKey.of(Clock3.class), null);
                // resolved but not handed to the weather source
                resolver.resolve(null, ClassKey.of(FourthSlotType.class), null);
                Object analytics = resolver.resolve(null, ClassKey.of(Analytics3.class), null);
                Object locationProvider = resolver.resolve(null, ClassKey.of(LocationProvider2.class), null);
                Object marker = resolver.resolve(null, ClassKey.of(Marker4.class), null);
                Object errorHandler = resolver.resolve(null, ClassKey.of(ErrorHandler.class), null);
                // Arguments are positional, so the order of the casts here must match the order of
                // the LocationWeatherSource constructor parameters.
                Object weatherSource = new LocationWeatherSource((Context) context, (SharedPreferences) preferences, (AppContext2) appContext, (Dock) dock, (ProductCatalog) productCatalog, (LaunchContext) launchContext, (AppHost) appHost, (ActivityRef) activityRef, (Clock3) clock, (Analytics3) analytics, (LocationProvider2) locationProvider, (Marker4) marker, (ErrorHandler) errorHandler);
                return weatherSource;
            }
            // Nine dependencies go to IconPackLoader. IconPackRepository, Actions and
            // ClockRepository are the same keys that several other branches resolve, so these
            // components all receive whatever objects the scope supplies for those keys.
            case 1: {
                Object appHost = resolver.resolve(null, ClassKey.of(AppHost.class), null);
                Object iconPackRepository = resolver.resolve(null, ClassKey.of(IconPackRepository.class), null);
                Object flowSource = resolver.resolve(null, ClassKey.of(FlowSource.class), null);
                Object actions = resolver.resolve(null, ClassKey.of(Actions.class), null);
                Object screenStackController = resolver.resolve(null, ClassKey.of(ScreenStackController.class), null);
                Object cache = resolver.resolve(null, ClassKey.of(Cache.class), null);
                Object themeSource = resolver.resolve(null, ClassKey.of(ThemeSource.class), null);
                Object clockRepository = resolver.resolve(null, ClassKey.of(ClockRepository.class), null);
                Object dispatcher = resolver.resolve(null, ClassKey.of(Dispatcher.class), null);
                Object iconPackLoader = new IconPackLoader((AppHost) appHost, (IconPackRepository) iconPackRepository, (FlowSource) flowSource, (Actions) actions, (ScreenStackController) screenStackController, (Cache) cache, (ThemeSource) themeSource, (ClockRepository) clockRepository, (Dispatcher) dispatcher);
                return iconPackLoader;
            }
            // Needs only the host and the AnalyticsTracker binding, the same tracker key that case
            // 14 also resolves.
            case 2: {
                Object appHost = resolver.resolve(null, ClassKey.of(AppHost.class), null);
                Object analyticsTracker = resolver.resolve(null, ClassKey.of(AnalyticsTracker.class), null);
                Object helpSuggestionSink = new HelpSuggestionSink((AppHost) appHost, (AnalyticsTracker) analyticsTracker);
                return helpSuggestionSink;
            }
            // FourthSlotType is resolved here and passed on as the last FlowHost argument. Case 0
            // also looks up this key but does not use the value.
            case 3: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object providerInfo = resolver.resolve(null, ClassKey.of(ProviderInfo.class), null);
                Object dock = resolver.resolve(null, ClassKey.of(Dock.class), null);
                Object fourthSlotType = resolver.resolve(null, ClassKey.of(FourthSlotType.class), null);
                Object flowHost = new FlowHost((Context) context, (ProviderInfo) providerInfo, (Dock) dock, (FourthSlotType) fourthSlotType);
                return flowHost;
            }
            // Depends only on the Android Context.
            case 4: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object memoryTrimmer = new MemoryTrimmer((Context) context);
                return memoryTrimmer;
            }
            // TimerSource takes the Context, the shared preferences and the Timer binding, in that
            // order.
            case 5: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object timer = resolver.resolve(null, ClassKey.of(Timer.class), null);
                Object timerSource = new TimerSource((Context) context, (SharedPreferences) preferences, (Timer) timer);
                return timerSource;
            }
            // ProfileManager receives the ServiceHost binding, which cases 22 and 26 also resolve.
            case 6: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object serviceHost = resolver.resolve(null, ClassKey.of(ServiceHost.class), null);
                Object profileManager = new ProfileManager((Context) context, (ServiceHost) serviceHost);
                return profileManager;
            }
            // Depends only on the Android Context.
            case 7: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object activityTracker = new ActivityTracker((Context) context);
                return activityTracker;
            }
            // Built without the resolver. Each call returns a new Scheduler, independent of
            // whatever the scope binds under the Scheduler key for case 21.
            case 8: {
                Object scheduler = new Scheduler();
                return scheduler;
            }
            // ClockAdapter wraps the ClockRepository binding, the same key used by cases 1 and 23.
            case 9: {
                Object clockRepository = resolver.resolve(null, ClassKey.of(ClockRepository.class), null);
                Object clockAdapter = new ClockAdapter((ClockRepository) clockRepository);
                return clockAdapter;
            }
            // Depends only on the Android Context.
            case 10: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object contextHolder = new ContextHolder((Context) context);
                return contextHolder;
            }
            // Takes no dependencies, so this branch works even with a null scope.
            case 11: {
                Object probe = new Probe();
                return probe;
            }
            // The value named settings is looked up under the ContactSource key and passed as the
            // ContactSource argument.
            case 12: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object dock = resolver.resolve(null, ClassKey.of(Dock.class), null);
                Object settings = resolver.resolve(null, ClassKey.of(ContactSource.class), null);
                Object contactSearcher = new ContactSearcher((Context) context, (SharedPreferences) preferences, (Dock) dock, (ContactSource) settings);
                return contactSearcher;
            }
            // StatsReporter's only dependency is the LaunchSource binding.
            case 13: {
                Object launchSource = resolver.resolve(null, ClassKey.of(LaunchSource.class), null);
                Object statsReporter = new StatsReporter((LaunchSource) launchSource);
                return statsReporter;
            }
            // Uses the Analytics key, not the Analytics3 key that cases 0, 25 and 27 resolve. The
            // two keys are distinct, so each branch gets whatever the scope binds for its own key.
            case 14: {
                Object analytics = resolver.resolve(null, ClassKey.of(Analytics.class), null);
                Object analyticsTracker = resolver.resolve(null, ClassKey.of(AnalyticsTracker.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object analyticsReporter = new AnalyticsReporter((Analytics) analytics, (AnalyticsTracker) analyticsTracker, (SharedPreferences) preferences);
                return analyticsReporter;
            }
            // MarkerHolder takes the Marker8 binding, which case 24 also resolves.
            case 15: {
                Object marker = resolver.resolve(null, ClassKey.of(Marker8.class), null);
                Object markerHolder = new MarkerHolder((Marker8) marker);
                return markerHolder;
            }
            // PackageObserver gets six dependencies, ending with the shared preferences, in
            // constructor order.
            case 16: {
                Object observerRegistry = resolver.resolve(null, ClassKey.of(ObserverRegistry.class), null);
                Object callbackState = resolver.resolve(null, ClassKey.of(CallbackState.class), null);
                Object dialogHelper = resolver.resolve(null, ClassKey.of(DialogHelper.class), null);
                Object productCatalog = resolver.resolve(null, ClassKey.of(ProductCatalog.class), null);
                Object analytics = resolver.resolve(null, ClassKey.of(Analytics.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object packageObserver = new PackageObserver((ObserverRegistry) observerRegistry, (CallbackState) callbackState, (DialogHelper) dialogHelper, (ProductCatalog) productCatalog, (Analytics) analytics, (SharedPreferences) preferences);
                return packageObserver;
            }
            // Depends only on the Android Context.
            case 17: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object emulatorCheckConfig = new EmulatorCheckConfig((Context) context);
                return emulatorCheckConfig;
            }
            // Takes no dependencies, so each call returns a new, independent IconCache.
            case 18: {
                Object iconCache = new IconCache();
                return iconCache;
            }
            // The last five lookups here are the same keys, in the same order, as the second
            // through sixth lookups of case 20. Only the first argument differs: DatabaseSession
            // here, ImageSource there.
            case 19: {
                Object databaseSession = resolver.resolve(null, ClassKey.of(DatabaseSession.class), null);
                Object iconPackRepository = resolver.resolve(null, ClassKey.of(IconPackRepository.class), null);
                Object actions = resolver.resolve(null, ClassKey.of(Actions.class), null);
                Object appInfoProvider = resolver.resolve(null, ClassKey.of(AppInfoProvider.class), null);
                Object settingsKeys = resolver.resolve(null, ClassKey.of(SettingsKeys.class), null);
                Object clock = resolver.resolve(null, ClassKey.of(Clock2.class), null);
                Object featureFlagResolver = new FeatureFlagResolver((DatabaseSession) databaseSession, (IconPackRepository) iconPackRepository, (Actions) actions, (AppInfoProvider) appInfoProvider, (SettingsKeys) settingsKeys, (Clock2) clock);
                return featureFlagResolver;
            }
            // Looks up nine keys, including SecondValue, which is the type the default branch of
            // this factory constructs. ImageRepository therefore receives whatever the scope binds
            // for that key.
            case 20: {
                Object imageSource = resolver.resolve(null, ClassKey.of(ImageSource.class), null);
                Object iconPackRepository = resolver.resolve(null, ClassKey.of(IconPackRepository.class), null);
                Object actions = resolver.resolve(null, ClassKey.of(Actions.class), null);
                Object appInfoProvider = resolver.resolve(null, ClassKey.of(AppInfoProvider.class), null);
                Object settingsKeys = resolver.resolve(null, ClassKey.of(SettingsKeys.class), null);
                Object clock = resolver.resolve(null, ClassKey.of(Clock2.class), null);
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object secondValue = resolver.resolve(null, ClassKey.of(SecondValue.class), null);
                Object settings = resolver.resolve(null, ClassKey.of(Settings.class), null);
                // Context, SecondValue and Settings come last, after the five dependencies this
                // branch shares with case 19.
                Object imageRepository = new ImageRepository((ImageSource) imageSource, (IconPackRepository) iconPackRepository, (Actions) actions, (AppInfoProvider) appInfoProvider, (SettingsKeys) settingsKeys, (Clock2) clock, (Context) context, (SecondValue) secondValue, (Settings) settings);
                return imageRepository;
            }
            // TriggerRegistrar uses the scope's Scheduler binding, not a new Scheduler. Case 8 is
            // what creates new Scheduler objects.
            case 21: {
                Object appHost = resolver.resolve(null, ClassKey.of(AppHost.class), null);
                Object scheduler = resolver.resolve(null, ClassKey.of(Scheduler.class), null);
                Object triggerRegistrar = new TriggerRegistrar((AppHost) appHost, (Scheduler) scheduler);
                return triggerRegistrar;
            }
            // ServiceBinder pairs the ServiceHost binding with the LauncherRepository binding.
            case 22: {
                Object serviceHost = resolver.resolve(null, ClassKey.of(ServiceHost.class), null);
                Object launcherRepository = resolver.resolve(null, ClassKey.of(LauncherRepository.class), null);
                Object serviceBinder = new ServiceBinder((ServiceHost) serviceHost, (LauncherRepository) launcherRepository);
                return serviceBinder;
            }
            // Six dependencies, ending with ClockRepository and Context, are passed to a
            // ProGatedSource.
            case 23: {
                Object appHost = resolver.resolve(null, ClassKey.of(AppHost.class), null);
                Object dock = resolver.resolve(null, ClassKey.of(Dock.class), null);
                Object productCatalog = resolver.resolve(null, ClassKey.of(ProductCatalog.class), null);
                Object coroutineProvider = resolver.resolve(null, ClassKey.of(CoroutineProvider.class), null);
                Object clockRepository = resolver.resolve(null, ClassKey.of(ClockRepository.class), null);
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                // The local name does not match the constructed type. What this branch returns is
                // a ProGatedSource.
                Object iconLoader = new ProGatedSource((AppHost) appHost, (Dock) dock, (ProductCatalog) productCatalog, (CoroutineProvider) coroutineProvider, (ClockRepository) clockRepository, (Context) context);
                return iconLoader;
            }
            // WebSearchSuggestionsSource receives the shared preferences, the NetworkClient
            // binding and the Marker8 binding.
            case 24: {
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object networkClient = resolver.resolve(null, ClassKey.of(NetworkClient.class), null);
                Object marker = resolver.resolve(null, ClassKey.of(Marker8.class), null);
                Object suggestionsSource = new WebSearchSuggestionsSource((SharedPreferences) preferences, (NetworkClient) networkClient, (Marker8) marker);
                return suggestionsSource;
            }
            // The largest branch: fourteen lookups, all passed to CalendarEvents. This is one of
            // two branches, with case 26, that need a CoroutineScope binding in the scope.
            case 25: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object coroutineScope = resolver.resolve(null, ClassKey.of(CoroutineScope.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object dock = resolver.resolve(null, ClassKey.of(Dock.class), null);
                Object productCatalog = resolver.resolve(null, ClassKey.of(ProductCatalog.class), null);
                Object appContext = resolver.resolve(null, ClassKey.of(AppContext2.class), null);
                Object settings = resolver.resolve(null, ClassKey.of(Settings.class), null);
                Object launchContext = resolver.resolve(null, ClassKey.of(LaunchContext.class), null);
                Object clock = resolver.resolve(null, ClassKey.of(Clock3.class), null);
                Object appHost = resolver.resolve(null, ClassKey.of(AppHost.class), null);
                Object queryParams = resolver.resolve(null, ClassKey.of(CalendarQueryParams.class), null);
                Object calendarFilter = resolver.resolve(null, ClassKey.of(CalendarFilter.class), null);
                Object analytics = resolver.resolve(null, ClassKey.of(Analytics3.class), null);
                Object iconPackRepository = resolver.resolve(null, ClassKey.of(IconPackRepository.class), null);
                // The constructor order here is not the same as case 0's order for their shared
                // types. For example, Settings sits between AppContext2 and LaunchContext, so each
                // list has to be checked against its own constructor.
                Object calendarEvents = new CalendarEvents((Context) context, (CoroutineScope) coroutineScope, (SharedPreferences) preferences, (Dock) dock, (ProductCatalog) productCatalog, (AppContext2) appContext, (Settings) settings, (LaunchContext) launchContext, (Clock3) clock, (AppHost) appHost, (CalendarQueryParams) queryParams, (CalendarFilter) calendarFilter, (Analytics3) analytics, (IconPackRepository) iconPackRepository);
                return calendarEvents;
            }
            // The value looked up under the ProfileHelper key is passed as the PackageHelper
            // argument. The bound object must therefore be a PackageHelper, or the cast throws at
            // the BoundsReceiver constructor call.
            case 26: {
                Object coroutineScope = resolver.resolve(null, ClassKey.of(CoroutineScope.class), null);
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object databaseSession = resolver.resolve(null, ClassKey.of(DatabaseSession.class), null);
                Object dispatcher = resolver.resolve(null, ClassKey.of(Dispatcher.class), null);
                Object clock = resolver.resolve(null, ClassKey.of(Clock2.class), null);
                Object profileHelper = resolver.resolve(null, ClassKey.of(ProfileHelper.class), null);
                Object serviceHost = resolver.resolve(null, ClassKey.of(ServiceHost.class), null);
                Object profileListener = new BoundsReceiver((CoroutineScope) coroutineScope, (Context) context, (DatabaseSession) databaseSession, (Dispatcher) dispatcher, (Clock2) clock, (PackageHelper) profileHelper, (ServiceHost) serviceHost);
                return profileListener;
            }
            // ThirdSlotType is built from the Analytics3 and IconPackRepository bindings.
            case 27: {
                Object analytics = resolver.resolve(null, ClassKey.of(Analytics3.class), null);
                Object iconPackRepository = resolver.resolve(null, ClassKey.of(IconPackRepository.class), null);
                Object thirdSlotType = new ThirdSlotType((Analytics3) analytics, (IconPackRepository) iconPackRepository);
                return thirdSlotType;
            }
            // AppSettings takes the Context and the shared preferences.
            case 28: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object preferences = resolver.resolve(null, ClassKey.of(SharedPreferences.class), null);
                Object appSettings = new AppSettings((Context) context, (SharedPreferences) preferences);
                return appSettings;
            }
            // Reached for index 29 and for any other value not listed, such as -1 or 100. Any such
            // index builds a SecondValue instead of throwing.
            default: {
                Object context = resolver.resolve(null, ClassKey.of(Context.class), null);
                Object database = resolver.resolve(null, ClassKey.of(Database.class), null);
                Object settings = resolver.resolve(null, ClassKey.of(Settings.class), null);
                // Database is the only key in this factory that refers to the imported Database
                // type. Every branch here needs a Context, a Database and a Settings binding in
                // the scope.
                Object secondValue = new SecondValue((Context) context, (Database) database, (Settings) settings);
                return secondValue;
            }
        }
    }
}
